// Stand-in for Forge's ObfuscationReflectionHelper: plain reflection, no name mapping here.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.ReflectionHelper;

public final class ObfuscationReflectionHelper {
    private ObfuscationReflectionHelper() {
    }

    @SuppressWarnings("unchecked")
    public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String... fieldNames) {
        // Forge reports failures with its own UnableToAccessFieldException and
        // UnableToFindFieldException types.
        try {
            return (T) ReflectionHelper.findField(classToAccess, fieldNames).get(instance);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, String... fieldNames) {
        try {
            ReflectionHelper.findField(classToAccess, fieldNames).set(instance, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Names are not mapped here, so they come back as given. */
    public static String[] remapFieldNames(String className, String... fieldNames) {
        return fieldNames;
    }
}
