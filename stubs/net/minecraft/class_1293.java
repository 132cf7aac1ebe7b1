// Stand-in for Minecraft's StatusEffectInstance.
package net.minecraft;

public class class_1293 {
  final class_1291 effect;
  int duration;

  /**
   * Amplifier and both flags are dropped, unlike the game's effect instance.
   */
  public class_1293(class_1291 effect, int duration, int amplifier, boolean ambient, boolean visible) {
    this.effect = effect;
    this.duration = duration;
  }
}
