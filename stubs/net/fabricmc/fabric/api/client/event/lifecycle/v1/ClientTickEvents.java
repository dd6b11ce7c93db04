// Stand-in for Fabric API's ClientTickEvents: listeners are kept by the running client.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.minecraft.class_310;

public final class ClientTickEvents {
    public static final Event END_CLIENT_TICK = new Event();

    public interface EndTick {
        void onEndTick(class_310 client);
    }

    public static final class Event {
        public void register(EndTick listener) {
            // Needs a client built first, unlike Fabric API, which keeps listeners itself.
            class_310.method_1551().endTickListeners.add(listener);
        }
    }
}
