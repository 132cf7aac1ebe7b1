// Stand-in for Minecraft's BlockItem.
package net.minecraft;

public class class_1747 extends class_1792 {
  private final class_2248 block;

  public class_1747(class_2248 block, class_1792.class_1793 settings) { super(settings); this.block = block; block.item = this; }

  /**
   * Sets the state unchecked and always takes one item, even in creative, unlike the game.
   */
  public void place(class_1750 context) {
    context.player().method_37908().method_8501(context.pos(), block.method_9605(context));
    context.player().method_5998(context.hand()).method_7934(1);
  }
}
