/*
 * Adds a compact health label above other players. One injection at the tail of method_62604
 * stores each player's method_6032 value, passed through class_3532.method_15386, in a static map
 * keyed by state.field_53528. A second injection at the tail of method_4213 looks up that value
 * and draws it as red "N ❤" text. A label appears only for ids that were cached earlier.
 */
package me.dordaza.heartindicatorcompact.mixin;

import java.util.HashMap;
import java.util.Map;

import me.dordaza.heartindicatorcompact.Config;

import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;

import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1007.class)
public abstract class PlayerEntityRendererMixin {
	
	/**
	 * The map is static so both injections share it across renderer instances, and a later put for
	 * the same id replaces the earlier value.
	 */
	@Unique
	private static final Map<Integer, Integer> HEALTH_BY_ID = new HashMap<>();
	
	@Inject(method = "method_62604", at = @At("TAIL"))
	private void cacheHealth(class_742 player, class_10055 state, float tickDelta, CallbackInfo ci) {
		HEALTH_BY_ID.put(state.field_53528, class_3532.method_15386(player.method_6032()));
	}
	
	// Differences between this and vanilla's label rendering
	// - Changed text to display `# ❤`
	// - Allowed starting y to be changed
	// - Always draw background text
	@Inject(method = "method_4213", at = @At("TAIL"))
	private void renderHealth(class_10055 state, class_2561 text, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, CallbackInfo ci) {
		// The label is skipped when rendering is disabled, when there is no client or player, for
		// the local player's own id, when either flag is set, or when the squared distance exceeds
		// 64*64 = 4096.
		if (!Config.getRenderingEnabled()) {
			return;
		}
		
		class_310 client = class_310.method_1551();
		if (client == null || client.field_1724 == null) {
			return;
		}
		if (state.field_53528 == client.field_1724.method_5628()) {
			return;
		}
		if (state.field_53333 || state.field_53461) {
			return;
		}
		double distanceSquared = state.field_53332;
		if (distanceSquared > 64 * 64) {
			return;
		}
		
		Integer health = HEALTH_BY_ID.get(state.field_53528);
		// With no cached health for this id, nothing is drawn.
		if (health == null) {
			return;
		}
		class_2561 displayText = class_2561.method_43470(health + " \u2764").method_54663(0xFF5555);
		
		matrixStack.method_22903();
		
		// Anchor at field_53338 when it is present; otherwise use field_53330 plus 0.5 upward.
		if (state.field_53338 != null) {
			matrixStack.method_22904(state.field_53338.field_1352, state.field_53338.field_1351, state.field_53338.field_1350);
		} else {
			float heightAboveHead = state.field_53330 + 0.5F;
			matrixStack.method_46416(0, heightAboveHead, 0);
		}
		
		// Move to face camera
		matrixStack.method_22907(client.method_1561().method_24197());
		
		// Apply scale.
		float scale = 0.025F;
		// Negating Y flips the vertical axis for text drawing, which is why the offset below is
		// subtracted.
		matrixStack.method_22905(scale, -scale, scale);
		
		// Apply Y offset in pixels (positive moves up, negative moves down)
		float yOffset = -10.0F - Config.getHeartOverlayYOffsetPixels();
		// Because of the flipped axis, offset 5 gives -15, which places the text 15 scaled units
		// above the anchor.
		matrixStack.method_46416(0, yOffset, 0);
		
		// Draw the text
		Matrix4f matrix4f = matrixStack.method_23760().method_23761();
		// The method_19343(0.25f) result is scaled to 0-255 and shifted into the alpha byte; for
		// example, 0.25 gives 63 << 24.
		int backgroundOpacity = (int) (client.field_1690.method_19343(0.25f) * 255.0f) << 24;
		final int lightmap = 0xF000F0;
		// Shifting left by half the text width centers it, so width 30 gives x = -15.
		float x = -client.field_1772.method_27525(displayText) / 2;
		final float y = 0;
		// The text is drawn in two passes: a faint 0x20FFFFFF pass on layer field_33994 with the
		// background, then an opaque pass on field_33993 with no background, both using lightmap
		// 0xF000F0.
		client.field_1772.method_27522(displayText, x, y, 0x20FFFFFF, false, matrix4f, vertexConsumerProvider, class_327.class_6415.field_33994, backgroundOpacity, lightmap);
		client.field_1772.method_27522(displayText, x, y, 0xFFFFFFFF, false, matrix4f, vertexConsumerProvider, class_327.class_6415.field_33993, 0, lightmap);
		
		// This pop matches the earlier push, and every early return happens before that push.
		matrixStack.method_22909();
	}
}
