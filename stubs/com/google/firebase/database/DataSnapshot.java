// Stand-in for Firebase Realtime Database's DataSnapshot: one node of the served JSON document. getValue maps
// the node onto a class by its property names (@PropertyName where given); children keep document order.
package com.google.firebase.database;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private static final Gson GSON = new GsonBuilder().setFieldNamingStrategy(new PropertyNames()).create();
    private final JsonElement node;

    DataSnapshot(JsonElement node) {
        this.node = node;
    }

    public DataSnapshot child(String path) {
        DataSnapshot snapshot = this;
        for (String name : path.split("/")) {
            JsonElement next = null;
            if (snapshot.node != null && snapshot.node.isJsonObject()) next = snapshot.node.getAsJsonObject().get(name);
            snapshot = new DataSnapshot(next);
        }
        return snapshot;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node != null && node.isJsonObject()) {
            // Children come in document order; Firebase gives them in key order.
            for (Map.Entry<String, JsonElement> e : node.getAsJsonObject().entrySet()) children.add(new DataSnapshot(e.getValue()));
        } else if (node != null && node.isJsonArray()) {
            JsonArray array = node.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) children.add(new DataSnapshot(array.get(i)));
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        if (node == null || node.isJsonNull()) return null;
        // Gson fills fields directly, so a class needs no setters or public constructor here;
        // Firebase's mapper goes through public setters or fields and needs a no-argument
        // constructor.
        return GSON.fromJson(node, valueType);
    }

    /** A field's key: @PropertyName on the field or on its property's getter or setter, else the field's name. */
    private static final class PropertyNames implements FieldNamingStrategy {
        @Override
        public String translateName(Field field) {
            PropertyName name = field.getAnnotation(PropertyName.class);
            String f = field.getName(), cap = capitalize(f);
            String bare = f.startsWith("is") && f.length() > 2 ? f.substring(2) : cap;
            for (Method m : field.getDeclaringClass().getDeclaredMethods()) {
                String n = m.getName();
                if (name == null && (n.equals(f) || n.equals("get" + cap) || n.equals("set" + cap) || n.equals("set" + bare))) {
                    name = m.getAnnotation(PropertyName.class);
                }
            }
            return name != null ? name.value() : f;
        }

        private static String capitalize(String s) {
            return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
        }
    }
}
