/*
 * Shows the computer case's screen: the constructor hands the handler, inventory and title to the
 * superclass, and the background pass draws a single texture.
 */
package com.example.client.gui;

import com.example.ComputerCaseScreenHandler;
import com.example.TemplateMod;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

public class ComputerCaseScreen extends class_465<ComputerCaseScreenHandler> {

    // 机箱界面背景贴图
    private static final class_2960 TEXTURE = TemplateMod.id("textures/gui/computer_case.png");

    public ComputerCaseScreen(ComputerCaseScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Draws from texture corner 0,0 and passes the inherited fields as x, y, width and height,
        // so the texture's top-left region of that size is what appears.
        context.method_25302(TEXTURE, this.field_2776, this.field_2800, 0, 0, this.field_2792, this.field_2779);
    }
}
