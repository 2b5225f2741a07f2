package com.example.chocobowhistles.client;

import com.example.chocobowhistles.item.WhistleItem;

import net.minecraft.class_10042;

/**
 * What ChocoboRenderer copies from the chocobo for one frame, and ChocoboModel poses from.
 */
public class ChocoboRenderState extends class_10042 {
    public WhistleItem.ChocoboVariant variant = WhistleItem.ChocoboVariant.YELLOW;
    public boolean mounted;
    public boolean airborne;
    public float wingAnimationSpeed;
    public float wingAnimationStrength;
}
