// Stand-in for Fabric API's ScreenRegistry.
package net.fabricmc.fabric.api.client.screenhandler.v1;

import java.util.*;
import net.minecraft.*;

public class ScreenRegistry {
  /**
   * Only stores the factory in a public map; Fabric's registry keeps it internal.
   */
  public static final Map<class_3917<?>, Factory<?, ?>> FACTORIES = new HashMap<>();

  public static <H extends class_1703, S extends class_465<H>> void register(class_3917<? extends H> type, Factory<H, S> factory) {
    FACTORIES.put(type, factory);
  }

  public interface Factory<H extends class_1703, S extends class_465<H>> {
    S create(H handler, class_1661 inventory, class_2561 title);
  }
}
