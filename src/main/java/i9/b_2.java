package i9;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;

/**
 * JSON member name of a field. Gson reads it through {@link Naming}, registered with
 * GsonBuilder.setFieldNamingStrategy.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface b_2 {
    String value();

    String[] alternate() default {};

    /**
     * Uses the annotated name where there is one and the field's own name otherwise.
     */
    final class Naming implements FieldNamingStrategy {
        public static final Naming INSTANCE = new Naming();

        @Override
        public String translateName(Field field) {
            b_2 name = field.getAnnotation(b_2.class);
            return name != null ? name.value() : FieldNamingPolicy.IDENTITY.translateName(field);
        }
    }
}
