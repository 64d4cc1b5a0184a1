/*
 * Holds a single public static raw HashMap, created with initial capacity zero.
 */
package app.cache;

import java.util.HashMap;

public abstract class InstanceCache {

   public static final HashMap instances = new HashMap(0);

}
