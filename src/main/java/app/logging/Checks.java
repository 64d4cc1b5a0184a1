/*
 * Two argument guards that throw at once: a NullPointerException with the caller's message for a
 * null value, or an IllegalArgumentException for any value that is not above zero.
 */
package app.logging;

public abstract class Checks {
   public static void checkNotNull(String message, Object value) {
      if(value == null) {
         throw new NullPointerException(message);
      }
   }

   public static void checkPositive(int value, String name) {
      // Zero fails too, so checkPositive(0, "size") throws with the text "size > 0 required but it
      // was 0".
      if(value <= 0) {
         StringBuilder message = new StringBuilder();
         message.append(name).append(" > 0 required but it was ").append(value);
         throw new IllegalArgumentException(message.toString());
      }
   }
}
