// Stand-in for Fabric API's KeyBindingHelper: adds a binding to the running game's bindings.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;
import net.minecraft.class_310;

public final class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 binding) {
        // No duplicate check here; Fabric API throws on a repeated translation key.
        class_310.method_1551().field_1690.allKeys.add(binding);
        System.out.println("key binding " + binding);
        return binding;
    }
}
