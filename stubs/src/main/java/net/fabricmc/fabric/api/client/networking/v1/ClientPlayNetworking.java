/*
 * Stand-in for Fabric API's ClientPlayNetworking: a payload is written with its registered codec,
 * read back, and handed to the server's receiver with the client's player.
 */
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    private ClientPlayNetworking() {
    }

    public static void send(class_8710 payload) {
        sendTyped(payload);
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_8710> void sendTyped(T payload) {
        class_9139<? super class_9129, T> codec = PayloadTypeRegistry.playC2S().codec((class_8710.class_9154<T>) payload.method_56479());
        if (codec == null) {
            throw new IllegalArgumentException("Payload " + payload.method_56479().id() + " is not registered");
        }
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        ServerPlayNetworking.receive(codec.decode(buf), class_310.getInstance().field_1724);
    }
}
