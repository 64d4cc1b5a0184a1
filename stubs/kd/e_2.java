// Stand-in for the Fabric kit "depends on" annotation: names the kits a kit needs; lets the app's code run here.
package kd;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e_2 {
    Class<?>[] value();
}
