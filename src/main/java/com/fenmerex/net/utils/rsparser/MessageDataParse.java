/*
 * Builds an object from a map of values by reflection. It creates an instance through the class's
 * no-arg constructor, then walks the class and each superclass up to Object. Every declared field
 * whose name has a non-null entry in the map is set, with some type conversions. Returns null for
 * Void.class or when creating the instance or setting a field throws.
 */
package com.fenmerex.net.utils.rsparser;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.Map;

public class MessageDataParse {

    public static <T> T of(Map<String, Object> params, Class<T> objClz) {
        T obj;
        if (objClz == Void.class)
            return null;

        try {
            obj = objClz.newInstance();

            // Walking up the superclasses fills inherited fields as well. A field shadowed under
            // the same name gets the same map value at each level.
            while (objClz != Object.class) {
                for (Field field : objClz.getDeclaredFields()) {
                    field.setAccessible(true);
                    Object value = params.get(field.getName());
                    // Null or absent values are skipped, leaving the constructor's value in place.
                    if (value != null) {
                        // Integer values are widened for boxed Long fields; Field.set would reject
                        // that assignment directly.
                        if (value.getClass() == Integer.class
                                && field.getType() == Long.class) {
                            Integer newValue = (Integer) value;
                            field.set(obj, newValue.longValue());
                        } else if (value.getClass() == String.class
                                && field.getType() == Integer.class) {
                            // A string that does not parse is only logged, and the field keeps its
                            // previous value.
                            try {
                                field.set(obj, Integer.parseInt(((String) value)));
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        } else if (value.getClass() == String.class
                                && field.getType() == Long.class) {
                            try {
                                field.set(obj, Long.parseLong(((String) value)));
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        } else if (value.getClass() == String.class
                                && field.getType() == Float.class) {
                            try {
                                field.set(obj, Float.parseFloat(((String) value)));
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        } else if (value.getClass() == String.class
                                && field.getType() == Double.class) {
                            try {
                                field.set(obj, Double.parseDouble(((String) value)));
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        } else if (value.getClass() == Long.class
                                && field.getType() == Date.class) {
                            try {
                                // The long is taken as milliseconds since the epoch.
                                field.set(obj, new Date((Long) value));
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        } else if (field.getType() == String.class) {
                            // Any other value type becomes its toString form, so Integer 5 becomes
                            // "5".
                            field.set(obj, value.toString());
                        } else {
                            // A value whose type does not fit the field throws here. The outer
                            // catch then makes the whole call return null.
                            field.set(obj, params.get(field.getName()));
                        }
                    }
                }

                objClz = (Class<T>) objClz.getSuperclass();
            }
            return obj;
        } catch (Exception e) {
            return null;
        }
    }
}
