// Stand-in for the Firebase Realtime Database client (in-memory tree, no server): turns the values the
// app writes into tree nodes and back. Classes are read through their public getters and fields and
// filled through a no-argument constructor and their setters or fields, property names being the
// getter/setter names without "get"/"is"/"set" and with the leading capitals lowered.
package com.google.firebase.database;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

final class ValueMapper {

    /** Keys that are 32-bit integers come first, in numeric order; the others follow as strings. */
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer first = asIndex(a);
            Integer second = asIndex(b);
            if (first != null && second != null) {
                return first.compareTo(second);
            }
            if (first != null) {
                return -1;
            }
            if (second != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private static final Map<Class<?>, Map<String, Property>> PROPERTIES = new ConcurrentHashMap<>();

    private ValueMapper() {
    }

    static Integer asIndex(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})")) {
            return null;
        }
        long value = Long.parseLong(key);
        if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) {
            return null;
        }
        return (int) value;
    }

    static Map<String, Object> newChildren() {
        return new TreeMap<>(KEY_ORDER);
    }

    /** A written value as a tree node; null (and an empty map or list) means "nothing here". */
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        // Characters become one-letter strings here, whereas the real mapper refuses to serialize
        // Character values and throws a DatabaseException.
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Number) {
            return number((Number) value);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        Map<String, Object> children = newChildren();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys of any type are turned into strings with String.valueOf here, whereas the
                // real mapper accepts only maps whose keys are Strings.
                putChild(children, String.valueOf(entry.getKey()), entry.getValue());
            }
        } else if (value instanceof Collection) {
            int index = 0;
            for (Object element : (Collection<?>) value) {
                putChild(children, String.valueOf(index++), element);
            }
        } else if (value.getClass().isArray()) {
            for (int index = 0; index < Array.getLength(value); index++) {
                putChild(children, String.valueOf(index), Array.get(value, index));
            }
        } else {
            for (Map.Entry<String, Property> entry : properties(value.getClass()).entrySet()) {
                Property property = entry.getValue();
                if (property.canRead()) {
                    try {
                        putChild(children, entry.getKey(), property.read(value));
                    } catch (RuntimeException unreadable) {
                        // A property that cannot be read yet (a Kotlin lateinit one) is left out.
                    }
                }
            }
        }
        return children.isEmpty() ? null : Collections.unmodifiableMap(children);
    }

    private static void putChild(Map<String, Object> children, String key, Object value) {
        Object node = toTree(value);
        if (node != null) {
            children.put(key, node);
        }
    }

    /** Whole numbers are kept as Long and the others as Double, as they come back from a server. */
    private static Object number(Number number) {
        if (number instanceof Double || number instanceof Float) {
            double value = number.doubleValue();
            if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < 9.0E18) {
                return (long) value;
            }
            return value;
        }
        // Every other Number type, such as Short, Byte or BigDecimal, goes through longValue here,
        // which drops any fraction; the real mapper accepts only int, long, float and double and
        // throws for the others.
        return number.longValue();
    }

    /** The node as plain Java values; children whose keys are 0..n-1 come back as a List. */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<?, ?> children = (Map<?, ?>) node;
        boolean listLike = true;
        int expected = 0;
        for (Object key : children.keySet()) {
            if (!String.valueOf(expected++).equals(key)) {
                listLike = false;
                break;
            }
        }
        if (listLike) {
            List<Object> list = new ArrayList<>();
            for (Object child : children.values()) {
                list.add(toPlain(child));
            }
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<?, ?> entry : children.entrySet()) {
            map.put((String) entry.getKey(), toPlain(entry.getValue()));
        }
        return map;
    }

    /** The node converted to the given type (a class, or a parameterized Map or List). */
    static Object fromTree(Object node, Type type) {
        Class<?> raw = rawClass(type);
        if (node == null) {
            return null;
        }
        if (raw == Object.class) {
            return toPlain(node);
        }
        if (raw == String.class) {
            if (node instanceof Map) {
                throw new IllegalArgumentException("Can't convert an object to a String");
            }
            // Any non-map value, such as a number, is turned into its string form here, whereas
            // the real mapper throws a DatabaseException when the stored value is not a String.
            return String.valueOf(node);
        }
        if (raw == Boolean.class || raw == boolean.class) {
            // A non-Boolean value is parsed from its string form here, so anything but "true"
            // gives false; the real mapper throws a DatabaseException instead.
            return node instanceof Boolean ? node : Boolean.valueOf(String.valueOf(node));
        }
        if (Number.class.isAssignableFrom(raw) || (raw.isPrimitive() && raw != char.class)) {
            return toNumber(node, raw);
        }
        if (raw.isEnum()) {
            return enumConstant(raw, String.valueOf(node));
        }
        if (!(node instanceof Map)) {
            throw new IllegalArgumentException("Can't convert " + node.getClass().getName() + " to " + raw.getName());
        }
        Map<?, ?> children = (Map<?, ?>) node;
        if (Map.class.isAssignableFrom(raw)) {
            Type valueType = typeArgument(type, 1);
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : children.entrySet()) {
                map.put((String) entry.getKey(), fromTree(entry.getValue(), valueType));
            }
            return map;
        }
        if (Collection.class.isAssignableFrom(raw)) {
            Type elementType = typeArgument(type, 0);
            List<Object> list = new ArrayList<>();
            for (Object child : children.values()) {
                list.add(fromTree(child, elementType));
            }
            return list;
        }
        return toBean(children, raw);
    }

    private static Object toNumber(Object node, Class<?> raw) {
        Number number;
        if (node instanceof Number) {
            number = (Number) node;
        } else if (node instanceof String) {
            // A stored String is parsed as a number here, throwing NumberFormatException if it is
            // not one, whereas the real mapper throws a DatabaseException for any String where a
            // number is expected.
            number = Double.valueOf((String) node);
        } else {
            throw new IllegalArgumentException("Can't convert " + node.getClass().getName() + " to a number");
        }
        if (raw == Integer.class || raw == int.class) {
            return number.intValue();
        }
        if (raw == Long.class || raw == long.class) {
            return number.longValue();
        }
        if (raw == Float.class || raw == float.class) {
            return number.floatValue();
        }
        if (raw == Short.class || raw == short.class) {
            return number.shortValue();
        }
        if (raw == Byte.class || raw == byte.class) {
            return number.byteValue();
        }
        return number.doubleValue();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumConstant(Class<?> raw, String name) {
        return Enum.valueOf((Class) raw, name);
    }

    private static Object toBean(Map<?, ?> children, Class<?> raw) {
        Object bean;
        try {
            Constructor<?> constructor = raw.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(raw.getName() + " has no constructor without arguments", e);
        }
        Map<String, Property> properties = properties(raw);
        for (Map.Entry<?, ?> entry : children.entrySet()) {
            Property property = properties.get(entry.getKey());
            if (property != null && property.canWrite()) {
                Object value = fromTree(entry.getValue(), property.writeType());
                if (value != null || !rawClass(property.writeType()).isPrimitive()) {
                    property.write(bean, value);
                }
            }
        }
        return bean;
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        if (type instanceof ParameterizedType) {
            Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
            if (index < arguments.length) {
                return arguments[index];
            }
        }
        return Object.class;
    }

    private static String propertyName(String accessorName, int prefixLength) {
        char[] chars = accessorName.substring(prefixLength).toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    private static Map<String, Property> properties(Class<?> type) {
        Map<String, Property> known = PROPERTIES.get(type);
        if (known != null) {
            return known;
        }
        Map<String, Property> properties = new TreeMap<>();
        // No annotations are looked at, so @Exclude and @PropertyName, which the real mapper
        // honours, have no effect in this stub.
        for (Method method : type.getMethods()) {
            if (Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class) {
                continue;
            }
            String name = method.getName();
            int parameters = method.getParameterTypes().length;
            Class<?> returnType = method.getReturnType();
            if (parameters == 0 && name.startsWith("get") && name.length() > 3 && returnType != void.class) {
                property(properties, propertyName(name, 3)).getter = method;
            } else if (parameters == 0 && name.startsWith("is") && name.length() > 2
                    && (returnType == boolean.class || returnType == Boolean.class)) {
                property(properties, propertyName(name, 2)).getter = method;
            } else if (parameters == 1 && name.startsWith("set") && name.length() > 3) {
                property(properties, propertyName(name, 3)).setter = method;
            }
        }
        for (Class<?> level = type; level != null && level != Object.class; level = level.getSuperclass()) {
            for (Field field : level.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                Property property = Modifier.isPublic(modifiers)
                        ? property(properties, field.getName()) : properties.get(field.getName());
                if (property != null && property.field == null) {
                    field.setAccessible(true);
                    property.field = field;
                    property.publicField = Modifier.isPublic(modifiers);
                }
            }
        }
        PROPERTIES.put(type, properties);
        return properties;
    }

    private static Property property(Map<String, Property> properties, String name) {
        Property property = properties.get(name);
        if (property == null) {
            property = new Property();
            properties.put(name, property);
        }
        return property;
    }

    /** One property of a class: its getter, setter and field, any of which may be missing. */
    private static final class Property {
        Method getter;
        Method setter;
        Field field;
        boolean publicField;

        boolean canRead() {
            return getter != null || publicField;
        }

        boolean canWrite() {
            return setter != null || field != null;
        }

        Type writeType() {
            return setter != null ? setter.getGenericParameterTypes()[0] : field.getGenericType();
        }

        Object read(Object bean) {
            try {
                return getter != null ? getter.invoke(bean) : field.get(bean);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void write(Object bean, Object value) {
            try {
                if (setter != null) {
                    setter.invoke(bean, value);
                } else {
                    field.set(bean, value);
                }
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
