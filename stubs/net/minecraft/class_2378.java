// Stand-in for Minecraft's Registry: entries by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
    private final class_2960 name;
    private final Map<class_2960, T> entries = new HashMap<>();

    class_2378(class_2960 name) {
        this.name = name;
    }

    public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T entry) {
        registry.entries.put(id, entry);
        System.out.println("register " + registry.name + " " + id);
        return entry;
    }
}
