// Stand-in for Minecraft's Registry: announces each registration; nothing here looks entries up.
package net.minecraft;

public class class_2378<T> {
    private final class_2960 name;

    class_2378(class_2960 name) {
        this.name = name;
    }

    public static <T> T method_10230(class_2378<? super T> registry, class_2960 id, T entry) {
        // Only prints here; Minecraft adds the entry to the registry.
        System.out.println("register " + registry.name + " " + id);
        return entry;
    }
}
