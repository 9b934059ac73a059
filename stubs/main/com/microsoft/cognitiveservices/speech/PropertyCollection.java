// Stand-in for the Microsoft speech SDK's PropertyCollection: named values of a config or result
// ("" when unset).
package com.microsoft.cognitiveservices.speech;

import java.util.EnumMap;

public final class PropertyCollection {

    private final EnumMap<PropertyId, String> values = new EnumMap<>(PropertyId.class);

    public String getProperty(PropertyId id) {
        String value = values.get(id);
        return value == null ? "" : value;
    }

    public void setProperty(PropertyId id, String value) {
        values.put(id, value);
    }
}
