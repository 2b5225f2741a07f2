/*
 * Builds a jointed, named part tree for ChocoboModel and poses it on every call from a
 * ChocoboRenderState. getTexturedModelData creates the tree once: a root part, a body beneath it,
 * and neck, head, beak, crest, tail, wings, legs and feet nested below, most carrying extra
 * fixed-angle child pieces. The constructor looks up twelve of those named parts, following the
 * same nesting, and keeps them as fields. method_2819 first calls method_63514, then writes base
 * angles and optional head tracking, and finally picks either a wing-flap pose (airborne, or flap
 * strength above 0.05) or a walk cycle driven by the state's limb values.
 */
package com.example.chocobowhistles.client;

import net.minecraft.class_3532;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * Parameterising class_583 with ChocoboRenderState is what lets method_2819 read the mod's own
 * fields (mounted, airborne, wingAnimationSpeed, wingAnimationStrength) alongside the inherited
 * field_534xx values without casting.
 */
public class ChocoboModel extends class_583<ChocoboRenderState> {
    /**
     * Each handle is final and assigned once in the constructor, and method_2819 only changes
     * angle fields on these objects. In getTexturedModelData, body is the parent of neck, tail,
     * both wings and both legs, so anything written to body belongs to a part above those children
     * in the tree.
     */
    private final class_630 body;
    private final class_630 neck;
    private final class_630 head;
    private final class_630 beak;
    private final class_630 crest;
    private final class_630 tail;
    private final class_630 wing_left;
    private final class_630 wing_right;
    private final class_630 leg_left;
    private final class_630 foot_left;
    private final class_630 leg_right;
    private final class_630 foot_right;

    /**
     * Lookups must run top-down: each method_32086 call is made on a handle fetched by an earlier
     * line, so reordering them (for example fetching head before neck) would use a field that is
     * still null. Every string here matches a name given to method_32117 in getTexturedModelData,
     * so renaming a part there requires the same change here.
     */
    public ChocoboModel(class_630 root) {
        super(root);
        // The passed-in part holds a single child named root, which carries the 24.0 offset set in
        // getTexturedModelData. body is reached through it rather than directly from the argument.
        class_630 modelRoot = root.method_32086("root");
        this.body = modelRoot.method_32086("body");
        // neck, head, beak and crest form a chain, so head and its children are found only through
        // neck, not through body.
        this.neck = this.body.method_32086("neck");
        this.head = this.neck.method_32086("head");
        this.beak = this.head.method_32086("beak");
        this.crest = this.head.method_32086("crest");
        this.tail = this.body.method_32086("tail");
        this.wing_left = this.body.method_32086("wing_left");
        this.wing_right = this.body.method_32086("wing_right");
        this.leg_left = this.body.method_32086("leg_left");
        // Each foot is a child of its leg rather than of body, so the foot lookups have to follow
        // the leg lookups.
        this.foot_left = this.leg_left.method_32086("foot_left");
        this.leg_right = this.body.method_32086("leg_right");
        this.foot_right = this.leg_right.method_32086("foot_right");
    }

    /**
     * Builds the full part tree in one pass and returns it wrapped by class_5607.method_32110.
     * Pieces are attached with method_32117(name, builder, offset/rotation). Each builder chains
     * method_32101 and method_32098 pairs, six floats and a class_5605(0.0F) each. Only the twelve
     * names fetched by the constructor can be animated. Parts ending in _r1 are never stored, so
     * they only follow whichever stored ancestor they hang from.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // The root adds no geometry of its own (a bare method_32108 builder). It exists to carry
        // the 24.0 value in the second offset slot, and it is the parent of body.
        class_5610 root = modelPartData.method_32117("root", class_5606.method_32108(), class_5603.method_32091(0.0F, 24.0F, 0.0F, 0.0F, 0.0F, 0.0F));
        // The body is assembled from eight method_32101/method_32098 pairs in one builder and
        // placed at -16.0 in the second offset slot under root. These pieces share body's zero
        // rotation, unlike the _r1 children added below, which each bring their own angles.
        class_5610 body = root.method_32117("body", class_5606.method_32108().method_32101(0, 0).method_32098(-5.0F, -3.0F, -4.0F, 10.0F, 9.0F, 12.0F, new class_5605(0.0F))
                .method_32101(0, 36).method_32098(-4.0F, 5.0F, -3.0F, 8.0F, 2.0F, 9.0F, new class_5605(0.0F))
                .method_32101(44, 14).method_32098(-4.0F, -2.0F, -6.0F, 8.0F, 4.0F, 2.0F, new class_5605(0.0F))
                .method_32101(104, 121).method_32098(1.0F, 0.0F, -7.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
                .method_32101(122, 7).method_32098(-3.0F, 0.0F, -7.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
                .method_32101(112, 121).method_32098(-2.0F, 2.0F, -7.0F, 1.0F, 2.0F, 2.0F, new class_5605(0.0F))
                .method_32101(122, 15).method_32098(1.0F, 2.0F, -7.0F, 1.0F, 2.0F, 2.0F, new class_5605(0.0F))
                .method_32101(0, 21).method_32098(-3.0F, 1.0F, -6.0F, 6.0F, 3.0F, 12.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, -16.0F, 0.0F, 0.0F, 0.0F, 0.0F));

        // A piece that needs its own rotation cannot share body's builder, so each tilted piece
        // gets its own _r1 child with the angle in method_32091's last three values. -0.7854 is
        // -π/4, and later values such as -1.5708 (-π/2) follow the same pattern.
        body.method_32117("body_cube_28_r1", class_5606.method_32108().method_32101(36, 103).method_32098(-4.0F, -4.0F, -4.0F, 1.0F, 5.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(-3.0F, 5.0F, 1.0F, 0.0F, -0.7854F, 0.0F));
        body.method_32117("body_cube_27_r1", class_5606.method_32108().method_32101(66, 116).method_32098(-4.0F, -4.0F, -4.0F, 1.0F, 5.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(3.0F, 5.0F, 1.0F, 0.0F, -0.7854F, 0.0F));
        // One child can hold several method_32098 entries that share a single offset and rotation.
        // Here two entries, with first coordinates 1.0 and 7.0, are tilted together by 0.9163.
        body.method_32117("body_cube_26_r1", class_5606.method_32108().method_32101(78, 90).method_32098(1.0F, -2.0F, -4.0F, 2.0F, 5.0F, 2.0F, new class_5605(0.0F))
                .method_32101(52, 121).method_32098(7.0F, -2.0F, -4.0F, 2.0F, 5.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(-5.0F, 0.0F, -2.0F, 0.9163F, 0.0F, 0.0F));
        body.method_32117("body_cube_25_r1", class_5606.method_32108().method_32101(44, 0).method_32098(-2.0F, -3.0F, -3.0F, 2.0F, 3.0F, 11.0F, new class_5605(0.0F))
                .method_32101(34, 38).method_32098(-6.0F, -3.0F, -3.0F, 2.0F, 3.0F, 11.0F, new class_5605(0.0F)),
                class_5603.method_32091(3.0F, 5.0F, -2.0F, 0.0873F, 0.0F, 0.0F));
        body.method_32117("body_cube_22_r1", class_5606.method_32108().method_32101(122, 11).method_32098(4.0F, 1.0F, -4.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(-5.0F, 1.0F, -3.0F, -1.5708F, 0.0F, 0.0F));
        body.method_32117("body_cube_21_r1", class_5606.method_32108().method_32101(114, 64).method_32098(-3.0F, 1.0F, 5.0F, 6.0F, 4.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 1.0F, 3.0F, 0.3491F, 0.0F, 0.0F));
        body.method_32117("body_cube_20_r1", class_5606.method_32108().method_32101(110, 110).method_32098(-3.0F, 1.0F, 5.0F, 6.0F, 5.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 0.0F, 2.0F, 0.1745F, 0.0F, 0.0F));
        body.method_32117("body_cube_19_r1", class_5606.method_32108().method_32101(70, 10).method_32098(2.0F, -2.0F, -4.0F, 6.0F, 2.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(-5.0F, 2.0F, -3.0F, -0.3491F, 0.0F, 0.0F));
        body.method_32117("body_cube_18_r1", class_5606.method_32108().method_32101(24, 118).method_32098(2.0F, -1.0F, -4.0F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F))
                .method_32101(30, 111).method_32098(-3.0F, -1.0F, -4.0F, 1.0F, 3.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 1.0F, -3.0F, 0.4363F, 0.0F, 0.0F));
        body.method_32117("body_cube_13_r1", class_5606.method_32108().method_32101(94, 116).method_32098(1.0F, -3.0F, -4.0F, 2.0F, 6.0F, 3.0F, new class_5605(0.0F)),
                class_5603.method_32091(-2.0F, 2.0F, -3.0F, 0.9163F, 0.0F, 0.0F));
        body.method_32117("body_cube_12_r1", class_5606.method_32108().method_32101(42, 117).method_32098(1.0F, -3.0F, -4.0F, 2.0F, 5.0F, 3.0F, new class_5605(0.0F)),
                class_5603.method_32091(-2.0F, 2.0F, -3.0F, -0.0436F, 0.0F, 0.0F));
        body.method_32117("body_cube_10_r1", class_5606.method_32108().method_32101(110, 106).method_32098(-4.0F, -3.0F, -4.0F, 8.0F, 2.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 2.0F, -4.0F, -0.9599F, 0.0F, 0.0F));
        body.method_32117("body_cube_9_r1", class_5606.method_32108().method_32101(114, 0).method_32098(-3.0F, -2.0F, -4.0F, 6.0F, 5.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 2.0F, -2.0F, 0.9163F, 0.0F, 0.0F));
        body.method_32117("body_cube_7_r1", class_5606.method_32108().method_32101(122, 39).method_32098(1.0F, -3.0F, -4.0F, 2.0F, 3.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(-2.0F, 1.0F, -3.0F, -0.2182F, 0.0F, 0.0F));
        body.method_32117("body_cube_6_r1", class_5606.method_32108().method_32101(122, 35).method_32098(1.0F, -3.0F, -4.0F, 2.0F, 3.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(-2.0F, 4.0F, -4.0F, -0.2182F, 0.0F, 0.0F));
        body.method_32117("body_cube_5_r1", class_5606.method_32108().method_32101(74, 99).method_32098(-4.0F, -4.0F, -4.0F, 1.0F, 5.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(-4.0F, 2.0F, 1.0F, 0.0F, -0.7854F, 0.0F));
        body.method_32117("body_cube_4_r1", class_5606.method_32108().method_32101(90, 107).method_32098(-4.0F, -4.0F, -4.0F, 1.0F, 5.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(4.0F, 2.0F, 1.0F, 0.0F, -0.7854F, 0.0F));

        // neck hangs from body at (0, -3, -3) with a small 0.0611 first rotation. method_2819 adds
        // head-tracking and airborne terms onto this part's field_3654.
        class_5610 neck = body.method_32117("neck", class_5606.method_32108().method_32101(96, 106).method_32098(-2.0F, -3.9408F, -2.0629F, 4.0F, 7.0F, 3.0F, new class_5605(0.0F))
                .method_32101(24, 75).method_32098(-3.0F, -7.9408F, -3.0629F, 6.0F, 4.0F, 5.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, -3.0F, -3.0F, 0.0611F, 0.0F, 0.0F));

        // Several start coordinates here end in 0.9738 or 0.0004 fractions. The child offsets
        // below reuse them (0.0262, 1.9996, -5.0004, -1.9738), so their pivots line up with this
        // part's edges.
        class_5610 head = neck.method_32117("head", class_5606.method_32108().method_32101(0, 47).method_32098(-3.0F, -3.9738F, -5.0004F, 6.0F, 5.0F, 7.0F, new class_5605(0.0F))
                .method_32101(52, 116).method_32098(-3.0F, -2.9738F, 1.9996F, 6.0F, 4.0F, 1.0F, new class_5605(0.0F))
                .method_32101(104, 117).method_32098(-3.0F, -1.9738F, 2.9996F, 6.0F, 3.0F, 1.0F, new class_5605(0.0F))
                .method_32101(20, 80).method_32098(-3.0F, -1.9738F, -3.0004F, 1.0F, 3.0F, 1.0F, new class_5605(0.0F))
                .method_32101(52, 109).method_32098(2.0F, -1.9738F, -3.0004F, 1.0F, 3.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, -5.9408F, -1.0629F, 0.0262F, 0.0F, 0.0F));
        // These two side pieces mirror each other. The first offset is -1.0 vs 1.0, the yaw-like
        // value -0.1309 vs 0.1309, and the first box coordinate -3.0 vs 2.0 with width 1.0.
        head.method_32117("head_cube_7_r1", class_5606.method_32108().method_32101(40, 97).method_32098(-3.0F, -4.0F, -6.0F, 1.0F, 5.0F, 7.0F, new class_5605(0.0F)),
                class_5603.method_32091(-1.0F, 0.0262F, 1.9996F, 0.0F, -0.1309F, 0.0F));
        head.method_32117("head_cube_6_r1", class_5606.method_32108().method_32101(96, 57).method_32098(2.0F, -4.0F, -6.0F, 1.0F, 5.0F, 7.0F, new class_5605(0.0F)),
                class_5603.method_32091(1.0F, 0.0262F, 1.9996F, 0.0F, 0.1309F, 0.0F));
        // beak's third offset, -5.0004, equals the third start coordinate of the head's first
        // method_32098 entry.
        class_5610 beak = head.method_32117("beak", class_5606.method_32108().method_32101(30, 117).method_32098(-1.0F, -1.0F, -4.0F, 2.0F, 2.0F, 4.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 0.0262F, -5.0004F, 0.0F, 0.0F, 0.0F));
        beak.method_32117("beak_cube_2_r1", class_5606.method_32108().method_32101(118, 117).method_32098(-1.0F, 0.0F, -4.0F, 2.0F, 1.0F, 4.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, -2.0F, 0.0F, 0.1309F, 0.0F, 0.0F));

        // crest is anchored at second offset -1.9738, the same value used by three of head's
        // entries, and is tilted by 0.3142. Its own geometry is one piece; the rest come from the
        // children below.
        class_5610 crest = head.method_32117("crest", class_5606.method_32108().method_32101(64, 14).method_32098(-1.0F, -3.0F, -1.0F, 2.0F, 2.0F, 10.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, -1.9738F, -1.0004F, 0.3142F, 0.0F, 0.0F));
        // The four right pieces have matching left pieces further down. Each pair negates the
        // first offset and the second rotation value and keeps the rest. For example, right_4 is
        // at (3, 4, 1) with 0.2618, and left_4 is at (-3, 4, 1) with -0.2618.
        crest.method_32117("crest_right_cube_4_r1", class_5606.method_32108().method_32101(114, 70).method_32098(-1.0F, -2.0F, -1.0F, 1.0F, 1.0F, 6.0F, new class_5605(0.0F)),
                class_5603.method_32091(3.0F, 4.0F, 1.0F, -0.1745F, 0.2618F, 0.0F));
        crest.method_32117("crest_right_cube_3_r1", class_5606.method_32108().method_32101(56, 108).method_32098(-1.0F, -2.0F, -1.0F, 1.0F, 1.0F, 7.0F, new class_5605(0.0F)),
                class_5603.method_32091(1.0F, 2.0F, 1.0F, -0.1745F, 0.2182F, 0.0F));
        crest.method_32117("crest_right_cube_2_r1", class_5606.method_32108().method_32101(96, 97).method_32098(-1.0F, -3.0F, -1.0F, 2.0F, 2.0F, 7.0F, new class_5605(0.0F)),
                class_5603.method_32091(3.0F, 2.0F, 1.0F, -0.1745F, 0.2618F, 0.0F));
        crest.method_32117("crest_right_cube_1_r1", class_5606.method_32108().method_32101(20, 84).method_32098(-1.0F, -3.0F, 0.0F, 2.0F, 2.0F, 8.0F, new class_5605(0.0F)),
                class_5603.method_32091(2.0F, 0.0F, 0.0F, -0.0873F, 0.1309F, 0.0F));
        crest.method_32117("crest_left_cube_4_r1", class_5606.method_32108().method_32101(114, 97).method_32098(0.0F, -2.0F, -1.0F, 1.0F, 1.0F, 6.0F, new class_5605(0.0F)),
                class_5603.method_32091(-3.0F, 4.0F, 1.0F, -0.1745F, -0.2618F, 0.0F));
        crest.method_32117("crest_left_cube_3_r1", class_5606.method_32108().method_32101(36, 109).method_32098(0.0F, -2.0F, -1.0F, 1.0F, 1.0F, 7.0F, new class_5605(0.0F)),
                class_5603.method_32091(-1.0F, 2.0F, 1.0F, -0.1745F, -0.2182F, 0.0F));
        crest.method_32117("crest_left_cube_2_r1", class_5606.method_32108().method_32101(0, 99).method_32098(-1.0F, -3.0F, -1.0F, 2.0F, 2.0F, 7.0F, new class_5605(0.0F)),
                class_5603.method_32091(-3.0F, 2.0F, 1.0F, -0.1745F, -0.2618F, 0.0F));
        crest.method_32117("crest_left_cube_1_r1", class_5606.method_32108().method_32101(0, 80).method_32098(-1.0F, -3.0F, 0.0F, 2.0F, 2.0F, 8.0F, new class_5605(0.0F)),
                class_5603.method_32091(-2.0F, 0.0F, 0.0F, -0.0873F, -0.1309F, 0.0F));
        crest.method_32117("crest_center_cube_2_r1", class_5606.method_32108().method_32101(72, 115).method_32098(-1.0F, -4.0F, 1.0F, 2.0F, 1.0F, 5.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 5.0F, 0.0F, -0.2618F, 0.0F, 0.0F));

        // tail has no method_32098 entries of its own, so its visible shape comes only from its
        // seven children. method_2819 assigns tail.field_3654 = 0.10 outright, so the 0.3142 given
        // here does not carry into the posed value.
        class_5610 tail = body.method_32117("tail", class_5606.method_32108(), class_5603.method_32091(0.0F, -1.0F, 8.0F, 0.3142F, 0.0F, 0.0F));
        // The right and left tail pieces mirror in the same way as the crest. The first offset
        // changes sign and both non-zero rotation values flip: (3, 3, 0) with 0.3491/0.3491 pairs
        // with (-3, 3, 0) with -0.3491/-0.3491.
        tail.method_32117("tail_right_cube_3_r1", class_5606.method_32108().method_32101(96, 69).method_32098(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 7.0F, new class_5605(0.0F)),
                class_5603.method_32091(3.0F, 3.0F, 0.0F, 0.0F, 0.3491F, 0.3491F));
        tail.method_32117("tail_right_cube_2_r1", class_5606.method_32108().method_32101(46, 75).method_32098(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 8.0F, new class_5605(0.0F)),
                class_5603.method_32091(3.0F, 1.0F, 0.0F, 0.0F, 0.2618F, 0.2182F));
        tail.method_32117("tail_right_cube_1_r1", class_5606.method_32108().method_32101(50, 52).method_32098(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 10.0F, new class_5605(0.0F)),
                class_5603.method_32091(2.0F, 0.0F, 0.0F, 0.0436F, 0.0873F, 0.0873F));
        tail.method_32117("tail_center_cube_1_r1", class_5606.method_32108().method_32101(36, 21).method_32098(-1.0F, -4.0F, -1.0F, 2.0F, 5.0F, 12.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 1.0F, 0.0F, 0.1745F, 0.0F, 0.0F));
        tail.method_32117("tail_left_cube_3_r1", class_5606.method_32108().method_32101(78, 97).method_32098(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 7.0F, new class_5605(0.0F)),
                class_5603.method_32091(-3.0F, 3.0F, 0.0F, 0.0F, -0.3491F, -0.3491F));
        tail.method_32117("tail_left_cube_2_r1", class_5606.method_32108().method_32101(66, 79).method_32098(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 8.0F, new class_5605(0.0F)),
                class_5603.method_32091(-3.0F, 1.0F, 0.0F, 0.0F, -0.2618F, -0.2182F));
        tail.method_32117("tail_left_cube_1_r1", class_5606.method_32108().method_32101(26, 52).method_32098(-1.0F, -3.0F, -1.0F, 2.0F, 3.0F, 10.0F, new class_5605(0.0F)),
                class_5603.method_32091(-2.0F, 0.0F, 0.0F, 0.0436F, -0.0873F, -0.0873F));

        // wing_left is an empty pivot at first offset -6.0 with 0.1396 in the last rotation slot.
        // Its thirteen children give it its shape. method_2819 overwrites that same slot
        // (field_3674) with 0.14 on every call.
        class_5610 wingLeft = body.method_32117("wing_left", class_5606.method_32108(), class_5603.method_32091(-6.0F, -1.0F, -1.0F, 0.0F, 0.0F, 0.1396F));
        wingLeft.method_32117("wing_left_cube_14_r1", class_5606.method_32108().method_32101(96, 48).method_32098(-2.2577F, -1.0F, -3.9014F, 3.0F, 2.0F, 7.0F, new class_5605(0.0F)),
                class_5603.method_32091(-1.7314F, 2.8414F, 4.0F, -0.1309F, -0.2618F, 0.0F));
        wingLeft.method_32117("wing_left_cube_13_r1", class_5606.method_32108().method_32101(58, 90).method_32098(-2.2577F, -1.0F, -3.9014F, 3.0F, 2.0F, 7.0F, new class_5605(0.0F)),
                class_5603.method_32091(-1.7314F, 0.8414F, 4.0F, -0.0436F, -0.2618F, 0.0F));
        wingLeft.method_32117("wing_left_cube_12_r1", class_5606.method_32108().method_32101(74, 69).method_32098(-1.2577F, -1.0F, -1.9014F, 2.0F, 1.0F, 9.0F, new class_5605(0.0F)),
                class_5603.method_32091(-0.7314F, 3.8414F, 3.0F, -0.2182F, -0.2182F, 0.0F));
        wingLeft.method_32117("wing_left_cube_11_r1", class_5606.method_32108().method_32101(70, 0).method_32098(-2.2577F, -1.0F, -1.9014F, 3.0F, 1.0F, 9.0F, new class_5605(0.0F)),
                class_5603.method_32091(-0.7314F, 2.8414F, 2.0F, -0.1309F, -0.2182F, 0.0F));
        wingLeft.method_32117("wing_left_cube_10_r1", class_5606.method_32108().method_32101(0, 90).method_32098(-2.2577F, -1.0F, -0.9014F, 2.0F, 1.0F, 8.0F, new class_5605(0.0F)),
                class_5603.method_32091(-0.7314F, 2.8414F, 5.0F, -0.1309F, -0.2182F, 0.0F));
        wingLeft.method_32117("wing_left_cube_9_r1", class_5606.method_32108().method_32101(0, 59).method_32098(-2.2577F, -1.0F, -1.9014F, 3.0F, 1.0F, 10.0F, new class_5605(0.0F)),
                class_5603.method_32091(-0.7314F, 1.8414F, 2.0F, -0.0873F, -0.2182F, 0.0F));
        wingLeft.method_32117("wing_left_cube_8_r1", class_5606.method_32108().method_32101(74, 49).method_32098(-2.2577F, -1.0F, -0.9014F, 2.0F, 1.0F, 9.0F, new class_5605(0.0F)),
                class_5603.method_32091(-0.7314F, 1.8414F, 5.0F, -0.0873F, -0.2182F, 0.0F));
        wingLeft.method_32117("wing_left_cube_7_r1", class_5606.method_32108().method_32101(26, 65).method_32098(-2.2577F, -1.0F, -1.9014F, 3.0F, 1.0F, 9.0F, new class_5605(0.0F)),
                class_5603.method_32091(-0.7314F, 0.8414F, 2.0F, -0.0436F, -0.2182F, 0.0F));
        wingLeft.method_32117("wing_left_cube_6_r1", class_5606.method_32108().method_32101(88, 19).method_32098(-2.2577F, -1.0F, -0.9014F, 2.0F, 1.0F, 8.0F, new class_5605(0.0F)),
                class_5603.method_32091(-0.7314F, 0.8414F, 5.0F, -0.0436F, -0.2182F, 0.0F));
        wingLeft.method_32117("wing_left_cube_5_r1", class_5606.method_32108().method_32101(108, 19).method_32098(-2.2577F, -1.0F, -1.9014F, 1.0F, 1.0F, 7.0F, new class_5605(0.0F)),
                class_5603.method_32091(-0.7314F, -0.1586F, 2.0F, 0.0F, -0.2182F, 0.0F));
        wingLeft.method_32117("wing_left_cube_4_r1", class_5606.method_32108().method_32101(14, 111).method_32098(-2.2577F, -1.0F, -0.9014F, 2.0F, 1.0F, 6.0F, new class_5605(0.0F)),
                class_5603.method_32091(-0.7314F, -0.1586F, 5.0F, 0.0F, -0.2182F, 0.0F));
        wingLeft.method_32117("wing_left_cube_3_r1", class_5606.method_32108().method_32101(108, 9).method_32098(-2.2577F, -1.0F, -0.9014F, 1.0F, 4.0F, 6.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.2686F, -0.1586F, 0.0F, 0.0F, -0.2182F, 0.0F));
        // This child's offset and box almost cancel in the first axis. The offset is 10.262 and
        // the box start is -12.251, so the piece starts at about -1.989, near the other wing
        // pieces despite the large offset.
        wingLeft.method_32117("wing_left_cube_2_r1", class_5606.method_32108().method_32101(56, 99).method_32098(-12.251F, 3.0F, 2.0986F, 2.0F, 2.0F, 7.0F, new class_5605(0.0F)),
                class_5603.method_32091(10.262F, -1.1586F, -1.0F, -0.2618F, -0.0873F, 0.0F));
        wingLeft.method_32117("wing_left_cube_1_r1", class_5606.method_32108().method_32101(86, 37).method_32098(-4.2577F, -1.0F, -0.9014F, 3.0F, 5.0F, 6.0F, new class_5605(0.0F)),
                class_5603.method_32091(2.2686F, -0.1586F, 0.0F, 0.0F, -0.0873F, 0.0F));

        // wing_right's pivot negates wing_left's first offset and last rotation (6.0 vs -6.0,
        // -0.1396 vs 0.1396). Its children, though, use their own offsets and angles rather than
        // exact mirrors of the left wing's.
        class_5610 wingRight = body.method_32117("wing_right", class_5606.method_32108(), class_5603.method_32091(6.0F, -1.0F, -1.0F, 0.0F, 0.0F, -0.1396F));
        wingRight.method_32117("wing_right_cube_14_r1", class_5606.method_32108().method_32101(20, 94).method_32098(0.0F, -3.0F, -2.0F, 3.0F, 2.0F, 7.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.7314F, 4.8414F, 2.0F, -0.1309F, 0.2618F, 0.0F));
        wingRight.method_32117("wing_right_cube_13_r1", class_5606.method_32108().method_32101(94, 0).method_32098(0.0F, -3.0F, -2.0F, 3.0F, 2.0F, 7.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.7314F, 2.8414F, 2.0F, -0.0436F, 0.2618F, 0.0F));
        wingRight.method_32117("wing_right_cube_12_r1", class_5606.method_32108().method_32101(64, 26).method_32098(0.0F, -3.0F, 0.0F, 2.0F, 1.0F, 10.0F, new class_5605(0.0F)),
                class_5603.method_32091(-0.2686F, 5.8414F, 0.0F, -0.2182F, 0.1745F, 0.0F));
        wingRight.method_32117("wing_right_cube_11_r1", class_5606.method_32108().method_32101(0, 70).method_32098(0.0F, -3.0F, 1.0F, 3.0F, 1.0F, 9.0F, new class_5605(0.0F)),
                class_5603.method_32091(-0.2686F, 4.8414F, -1.0F, -0.1309F, 0.1745F, 0.0F));
        wingRight.method_32117("wing_right_cube_10_r1", class_5606.method_32108().method_32101(86, 88).method_32098(1.0F, -3.0F, 2.0F, 2.0F, 1.0F, 8.0F, new class_5605(0.0F)),
                class_5603.method_32091(-0.2686F, 4.8414F, 2.0F, -0.1309F, 0.1745F, 0.0F));
        wingRight.method_32117("wing_right_cube_9_r1", class_5606.method_32108().method_32101(60, 38).method_32098(0.0F, -3.0F, 1.0F, 3.0F, 1.0F, 10.0F, new class_5605(0.0F)),
                class_5603.method_32091(-0.2686F, 3.8414F, -1.0F, -0.0873F, 0.1745F, 0.0F));
        wingRight.method_32117("wing_right_cube_8_r1", class_5606.method_32108().method_32101(74, 59).method_32098(1.0F, -3.0F, 2.0F, 2.0F, 1.0F, 9.0F, new class_5605(0.0F)),
                class_5603.method_32091(-0.2686F, 3.8414F, 2.0F, -0.0873F, 0.1745F, 0.0F));
        wingRight.method_32117("wing_right_cube_7_r1", class_5606.method_32108().method_32101(50, 65).method_32098(0.0F, -3.0F, 1.0F, 3.0F, 1.0F, 9.0F, new class_5605(0.0F)),
                class_5603.method_32091(-0.2686F, 2.8414F, -1.0F, -0.0436F, 0.1745F, 0.0F));
        wingRight.method_32117("wing_right_cube_6_r1", class_5606.method_32108().method_32101(88, 28).method_32098(1.0F, -3.0F, 2.0F, 2.0F, 1.0F, 8.0F, new class_5605(0.0F)),
                class_5603.method_32091(-0.2686F, 2.8414F, 2.0F, -0.0436F, 0.1745F, 0.0F));
        wingRight.method_32117("wing_right_cube_5_r1", class_5606.method_32108().method_32101(108, 27).method_32098(2.0F, -3.0F, 1.0F, 1.0F, 1.0F, 7.0F, new class_5605(0.0F)),
                class_5603.method_32091(-0.2686F, 1.8414F, -1.0F, 0.0F, 0.1745F, 0.0F));
        wingRight.method_32117("wing_right_cube_4_r1", class_5606.method_32108().method_32101(112, 57).method_32098(1.0F, -3.0F, 2.0F, 2.0F, 1.0F, 6.0F, new class_5605(0.0F)),
                class_5603.method_32091(-0.2686F, 1.8414F, 2.0F, 0.0F, 0.1745F, 0.0F));
        wingRight.method_32117("wing_right_cube_3_r1", class_5606.method_32108().method_32101(0, 108).method_32098(2.0F, -3.0F, 2.0F, 1.0F, 4.0F, 6.0F, new class_5605(0.0F)),
                class_5603.method_32091(-1.2686F, 1.8414F, -3.0F, 0.0F, 0.1745F, 0.0F));
        wingRight.method_32117("wing_right_cube_2_r1", class_5606.method_32108().method_32101(74, 107).method_32098(1.0F, 0.0F, 2.0F, 2.0F, 2.0F, 6.0F, new class_5605(0.0F)),
                class_5603.method_32091(-1.2686F, 1.8414F, -2.0F, -0.3054F, 0.0873F, 0.0F));
        wingRight.method_32117("wing_right_cube_1_r1", class_5606.method_32108().method_32101(40, 86).method_32098(0.0F, -3.0F, 2.0F, 3.0F, 5.0F, 6.0F, new class_5605(0.0F)),
                class_5603.method_32091(-1.2686F, 1.8414F, -3.0F, 0.0F, 0.0873F, 0.0F));

        // leg_left is an empty pivot at (-3, 7, 4), so it adds no geometry. method_2819 swings
        // this part through field_3654, and foot_left and the two _r1 pieces follow because they
        // hang from it.
        class_5610 legLeft = body.method_32117("leg_left", class_5606.method_32108(), class_5603.method_32091(-3.0F, 7.0F, 4.0F, 0.0F, 0.0F, 0.0F));
        // The offset (3, -7, -4) is the exact negative of leg_left's (-3, 7, 4), so the two sum to
        // zero. This piece is placed back in body's coordinates and only keeps its own 0.1309
        // tilt.
        legLeft.method_32117("leg_left_cube_2_r1", class_5606.method_32108().method_32101(18, 103).method_32098(1.0F, 6.0F, 0.0F, 4.0F, 3.0F, 5.0F, new class_5605(0.0F)),
                class_5603.method_32091(3.0F, -7.0F, -4.0F, 0.1309F, 0.0F, 0.0F));
        // This piece has its offset at (0, 2, -1) with -0.4363 tilt, unlike the cancelling offset
        // above, so it sits relative to the leg pivot.
        legLeft.method_32117("leg_left_cube_1_r1", class_5606.method_32108().method_32101(86, 115).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 9.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 2.0F, -1.0F, -0.4363F, 0.0F, 0.0F));
        // foot_left is offset 7.0 in the second axis below the leg pivot. In airborne and walking
        // poses method_2819 bends it through field_3654 on top of the leg's swing.
        class_5610 footLeft = legLeft.method_32117("foot_left", class_5606.method_32108().method_32101(86, 79).method_32098(-1.0F, 0.0F, -5.0F, 3.0F, 2.0F, 7.0F, new class_5605(0.0F))
                .method_32101(0, 118).method_32098(0.0F, 1.0F, -8.0F, 2.0F, 1.0F, 4.0F, new class_5605(0.0F))
                .method_32101(60, 121).method_32098(1.0F, 0.0F, 0.0F, 1.0F, 2.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 7.0F, -3.0F, 0.0F, 0.0F, 0.0F));
        footLeft.method_32117("foot_left_cube_6_r1", class_5606.method_32108().method_32101(106, 88).method_32098(-1.0F, 0.0F, 0.0F, 1.0F, 2.0F, 7.0F, new class_5605(0.0F)),
                class_5603.method_32091(-1.0F, 0.0F, -5.0F, 0.0F, 0.1309F, 0.0F));
        footLeft.method_32117("foot_left_cube_5_r1", class_5606.method_32108().method_32101(72, 121).method_32098(0.0F, 1.0F, -4.0F, 1.0F, 1.0F, 3.0F, new class_5605(0.0F)),
                class_5603.method_32091(1.0F, 0.0F, 5.0F, 0.0F, 0.0873F, 0.0F));
        footLeft.method_32117("foot_left_cube_3_r1", class_5606.method_32108().method_32101(26, 47).method_32098(-1.0F, 1.0F, -5.0F, 1.0F, 1.0F, 3.0F, new class_5605(0.0F)),
                class_5603.method_32091(-1.0F, 0.0F, -2.0F, 0.0F, -0.0436F, 0.0F));

        // leg_right mirrors leg_left's pivot in the first axis (3 vs -3), and its first child
        // likewise uses (-3, -7, -4) to cancel that pivot.
        class_5610 legRight = body.method_32117("leg_right", class_5606.method_32108(), class_5603.method_32091(3.0F, 7.0F, 4.0F, 0.0F, 0.0F, 0.0F));
        legRight.method_32117("leg_right_cube_2_r1", class_5606.method_32108().method_32101(104, 37).method_32098(-5.0F, 6.0F, 0.0F, 4.0F, 3.0F, 5.0F, new class_5605(0.0F)),
                class_5603.method_32091(-3.0F, -7.0F, -4.0F, 0.1309F, 0.0F, 0.0F));
        legRight.method_32117("leg_right_cube_1_r1", class_5606.method_32108().method_32101(116, 45).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 9.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 2.0F, -1.0F, -0.4363F, 0.0F, 0.0F));
        // The right foot uses the same (0, 7, -3) offset as the left. Its first-axis coordinates
        // are shifted (-2.0 instead of -1.0 or 0.0) so the geometry lands on the opposite side.
        class_5610 footRight = legRight.method_32117("foot_right", class_5606.method_32108().method_32101(88, 10).method_32098(-2.0F, 0.0F, -5.0F, 3.0F, 2.0F, 7.0F, new class_5605(0.0F))
                .method_32101(12, 118).method_32098(-2.0F, 1.0F, -8.0F, 2.0F, 1.0F, 4.0F, new class_5605(0.0F))
                .method_32101(80, 121).method_32098(-2.0F, 0.0F, 0.0F, 1.0F, 2.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32091(0.0F, 7.0F, -3.0F, 0.0F, 0.0F, 0.0F));
        footRight.method_32117("foot_right_cube_6_r1", class_5606.method_32108().method_32101(106, 79).method_32098(0.0F, 0.0F, 0.0F, 1.0F, 2.0F, 7.0F, new class_5605(0.0F)),
                class_5603.method_32091(1.0F, 0.0F, -5.0F, 0.0F, -0.1309F, 0.0F));
        footRight.method_32117("foot_right_cube_5_r1", class_5606.method_32108().method_32101(58, 86).method_32098(0.0F, 1.0F, -4.0F, 1.0F, 1.0F, 3.0F, new class_5605(0.0F)),
                class_5603.method_32091(-2.0F, 0.0F, 5.0F, 0.0F, -0.0873F, 0.0F));
        footRight.method_32117("foot_right_cube_3_r1", class_5606.method_32108().method_32101(66, 75).method_32098(0.0F, 1.0F, -5.0F, 1.0F, 1.0F, 3.0F, new class_5605(0.0F)),
                class_5603.method_32091(1.0F, 0.0F, -2.0F, 0.0F, 0.0436F, 0.0F));

        // Hands the finished tree to class_5607.method_32110 together with the two 256 values. The
        // result is what the constructor's root argument is later built from, given that its
        // method_32086 names match.
        return class_5607.method_32110(modelData, 256, 256);
    }

    /**
     * Poses the parts from one ChocoboRenderState per call. Because many lines use += and -=, the
     * outcome depends on the values left by method_63514 at the top. The fixed base assignments
     * come next, then head terms when not mounted, then exactly one of the flap or walk branches.
     */
    @Override
    public void method_2819(ChocoboRenderState state) {
        // This runs before every write below, so the += lines add to whatever it leaves in place
        // rather than to values from the previous call. Moving it lower would discard or double
        // the earlier changes.
        this.method_63514();

        // Copies the inherited state values into named locals once. The head values are later
        // multiplied by π/180, which converts degrees to radians.
        float limbAngle = state.field_53450;
        float limbDistance = state.field_53451;
        float animationProgress = state.field_53328;
        float headYaw = state.field_53447;
        float headPitch = state.field_53448;

        // Caps the limb distance at 1.0, so the walk swing never exceeds walkAmplitude times the
        // method_15362 result. A value of 1.6 becomes 1.0, while 0.4 stays 0.4.
        float move = Math.min(limbDistance, 1.0F);
        boolean mounted = state.mounted;
        boolean airborne = state.airborne;

        // These are plain assignments, not additions, so they reset the wing and tail values on
        // each call. The flap branch overwrites the wing values again.
        this.wing_left.field_3674 = 0.14F;
        this.wing_right.field_3674 = -0.14F;
        this.tail.field_3654 = 0.10F;

        // Head tracking is disabled while ridden so the rider's view isn't blocked
        if (!mounted) {
            // For headPitch 10°, the radian value 0.1745 lies within ±0.25, so neck.field_3654
            // gains 0.1745 × 0.35 ≈ 0.061. The bounds ±0.25 times 0.35 give at most ±0.0875. The
            // head's own pitch uses wider bounds and a larger factor (±0.35 × 0.55 = ±0.1925), so
            // the head bends more than the neck.
            this.neck.field_3654 += class_3532.method_15363(headPitch * ((float)Math.PI / 180), -0.25F, 0.25F) * 0.35F;
            this.head.field_3654 += class_3532.method_15363(headPitch * ((float)Math.PI / 180), -0.35F, 0.35F) * 0.55F;
            // Yaw goes only to the head. headYaw 30° is 0.5236 rad, which is outside the ±0.45
            // bounds, so with 0.45 the added term is 0.45 × 0.65 ≈ 0.29.
            this.head.field_3675 += class_3532.method_15363(headYaw * ((float)Math.PI / 180), -0.45F, 0.45F) * 0.65F;
        }

        // flapStrength does double duty: it scales every wing term below, and it decides whether a
        // grounded chocobo stays in the flap branch or falls through to walking.
        float flapSpeed = state.wingAnimationSpeed;
        float flapStrength = state.wingAnimationStrength;
        // Wings keep flapping on the ground until the flap strength has faded out
        boolean flapping = airborne || flapStrength > 0.05F;

        // The two branches are exclusive. While flapping, the legs get no walk swing, and while
        // walking the wings keep only the 0.14/-0.14 base set above.
        if (flapping) {
            // The flap amplitude is 0.75 × flapStrength. At strength 1.0 the wing swings by 0.75 ×
            // method_15374(...); at strength 0.1 it swings by only 0.075.
            float flap = class_3532.method_15374(animationProgress * flapSpeed) * (0.75F * flapStrength);
            // The lift grows linearly with strength, from 0.35 at 0 to 0.80 at 1.0.
            float wingLift = 0.35F + 0.45F * flapStrength;
            // This overwrites the 0.14 base. At strength 1.0 and flap 0, wing_left gets 0.35 +
            // 0.80 = 1.15 and wing_right gets -1.15, so the wings mirror by sign.
            this.wing_left.field_3674 = 0.35F + wingLift + flap;
            this.wing_right.field_3674 = -0.35F - wingLift - flap;
            // The yaw-slot change is 0.08 + 0.08 × strength, which is 0.16 at full strength. It is
            // subtracted on the left and added on the right to keep the pair symmetric.
            this.wing_left.field_3675 -= 0.08F + flapStrength * 0.08F;
            this.wing_right.field_3675 += 0.08F + flapStrength * 0.08F;
            this.wing_left.field_3654 += 0.12F;
            this.wing_right.field_3654 += 0.12F;

            // Airborne adds a whole-body pose on top of the wing motion. The grounded case only
            // adds a small body bob and tail sway while the flap strength decays.
            if (airborne) {
                this.body.field_3654 -= 0.06F;
                this.neck.field_3654 += 0.08F;
                // This adds to the 0.10 base, giving a tail value of 0.32 ± 0.05. The 0.18 factor
                // ties its motion to animationProgress only, not to flapSpeed.
                this.tail.field_3654 += 0.22F + class_3532.method_15362(animationProgress * 0.18F) * 0.05F;
                // Both legs are pulled by 0.95 in field_3654 while the feet are bent by +0.45, so
                // the feet stay angled relative to the tucked legs.
                float legTuck = 0.95F;
                this.leg_left.field_3654 -= legTuck;
                this.leg_right.field_3654 -= legTuck;
                this.foot_left.field_3654 += 0.45F;
                this.foot_right.field_3654 += 0.45F;
            } else {
                // This uses half the flap rate with amplitude 0.015, keeping the grounded body
                // motion subtle while the wings still move.
                this.body.field_3654 += class_3532.method_15374(animationProgress * flapSpeed * 0.5F) * 0.015F;
                // With the 0.10 base, the grounded tail value becomes 0.18 ± 0.03, which is
                // smaller than the airborne 0.32 ± 0.05.
                this.tail.field_3654 += 0.08F + class_3532.method_15362(animationProgress * 0.16F) * 0.03F;
            }
        } else {
            // The walk branch is reached only when the chocobo is not airborne and flapStrength is
            // 0.05 or below.
            float walkSpeed = 0.85F;
            float walkAmplitude = 0.9F;
            // The swing scales with move, so at zero limb distance the legs get no added angle
            // regardless of limbAngle. At move 0.5, the peak is 0.45 × method_15362(...).
            float leftLeg = class_3532.method_15362(limbAngle * walkSpeed) * walkAmplitude * move;
            // The right leg's argument is shifted by π from the left leg's, so the two legs are
            // driven half a step apart instead of moving together.
            float rightLeg = class_3532.method_15362(limbAngle * walkSpeed + (float)Math.PI) * walkAmplitude * move;
            this.leg_left.field_3654 += leftLeg;
            this.leg_right.field_3654 += rightLeg;
            // A foot bends only while its leg value is negative. For leftLeg -0.5, foot_left gains
            // 0.5 × 0.55 = 0.275; for leftLeg +0.5, max(0, -0.5) gives 0 and the foot is left
            // unchanged.
            this.foot_left.field_3654 += Math.max(0.0F, -leftLeg) * 0.55F;
            this.foot_right.field_3654 += Math.max(0.0F, -rightLeg) * 0.55F;
        }
    }
}
