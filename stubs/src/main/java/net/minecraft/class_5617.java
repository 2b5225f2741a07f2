/* Stand-in for Minecraft's EntityRendererFactory. */
package net.minecraft;

import java.util.function.Function;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T, ?> create(class_5618 context);

    /** Stand-in for EntityRendererFactory.Context: bakes the registered model layers. */
    class class_5618 {
        /**
         * Only a layer lookup; the real context also carries the game's managers.
         */
        private final Function<class_5601, class_5607> layers;

        public class_5618(Function<class_5601, class_5607> layers) {
            this.layers = layers;
        }

        public class_630 method_32167(class_5601 layer) {
            class_5607 data = layers.apply(layer);
            if (data == null) {
                throw new IllegalArgumentException("No model for layer " + layer);
            }
            return data.createModel();
        }
    }
}
