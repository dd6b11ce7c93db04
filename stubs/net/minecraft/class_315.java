// Stand-in for Minecraft's GameOptions: the sneak key (left shift) and all key bindings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_315 {
    public final class_304 field_1832 = new class_304("key.sneak", class_3675.class_307.field_1668, 340, "key.categories.movement");
    public final List<class_304> allKeys = new ArrayList<>(List.of(field_1832));
}
