// Stand-in for Forge's ReflectionHelper: finds a declared field by any of its names.
package net.minecraftforge.fml.relauncher;

import java.lang.reflect.Field;
import java.util.Arrays;

public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static Field findField(Class<?> clazz, String... fieldNames) {
        for (String name : fieldNames) {
            try {
                Field field = clazz.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // try the next name
            }
        }
        // Forge throws UnableToFindFieldException here.
        throw new IllegalArgumentException("No field " + Arrays.toString(fieldNames) + " in " + clazz.getName());
    }
}
