/*
 * Builds a small scene and runs both mixin hooks by reflection to find the lens stored for a
 * player. It registers a laser attachment with a laser_beam bone, gives the player a gun, runs the
 * tracking hook first, as the entity's render begins before its gun is drawn, then the
 * ExternalGunEffectsMixin hook with the drawn model, and reads the player's entry in
 * WeaponLightManager.EMITTERS.
 */
package com.talsatia.taczflashierflashlights.mixin;

import com.talsatia.taczflashierflashlights.client.WeaponLightManager;
import com.mojang.blaze3d.vertex.PoseStack;
import com.tacz.guns.api.TimelessAPI;
import com.tacz.guns.api.item.IAttachment;
import com.tacz.guns.api.item.IGun;
import com.tacz.guns.api.item.attachment.AttachmentType;
import com.tacz.guns.client.model.BedrockAttachmentModel;
import com.tacz.guns.client.model.DisplayGunModelInstance;
import com.tacz.guns.client.model.ExternalGunModel;
import com.tacz.guns.client.model.bedrock.BedrockPart;
import com.tacz.guns.client.resource.index.ClientAttachmentIndex;

import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.joml.Vector3f;

/**
 * Plays the host: Minecraft draws a player holding a gun and, inside, TaCZ draws its laser.
 */
public final class Example {
    public static void main(String[] args) throws Exception {
        Vector3f lens = lens("laser_beam", true, AttachmentType.LASER);
        System.out.printf("(%s, %s, %s)%n", lens.x, lens.y, lens.z);
    }

    /** Returns the lens captured, or null. */
    static Vector3f lens(String drawnBone, boolean beamVisible, AttachmentType type) throws Exception {
        ResourceLocation id = new ResourceLocation("tacz:laser");
        BedrockAttachmentModel model = new BedrockAttachmentModel();
        BedrockPart beam = new BedrockPart(null);
        // A hidden beam must lead to no capture, as ExampleTest expects.
        beam.visible = beamVisible;
        model.bones.put("laser_beam", beam);
        // The index carries its own external model with a laser_beam bone, apart from the model
        // passed as drawn.
        TimelessAPI.CLIENT_ATTACHMENTS.put(id, new ClientAttachmentIndex(model, gunModel("laser_beam")));
        LivingEntity player = new LivingEntity();
        player.mainHand = new ItemStack(new IGun() {
        });
        ItemStack laser = new ItemStack(new IAttachment() {
            public ResourceLocation getAttachmentId(ItemStack stack) {
                return id;
            }

            public AttachmentType getType(ItemStack stack) {
                return type;
            }
        });
        // LivingEntityRendererMixin declares one method, so index 0 is its hook; being abstract,
        // it is invoked on an anonymous subclass.
        Method track = LivingEntityRendererMixin.class.getDeclaredMethods()[0];
        Method capture = ExternalGunEffectsMixin.class.getDeclaredMethods()[0];
        track.setAccessible(true);
        capture.setAccessible(true);
        track.invoke(new LivingEntityRendererMixin() {
        }, player, 0F, 1F, new PoseStack(), null, 0, null);
        // A null receiver works only for a static method.
        capture.invoke(null, gunModel(drawnBone), laser, new PoseStack(), null, null);
        // A new player per call, compared by identity in the stub entity, keeps earlier calls'
        // entries out of this lookup.
        WeaponLightManager.Emitter emitter = WeaponLightManager.EMITTERS.get(player);
        return emitter == null ? null : emitter.lens().getTranslation(new Vector3f());
    }

    private static ExternalGunModel gunModel(String bone) {
        // The pivot (0, 2, -8) divided by 16 gives (0, 0.125, -0.5), the lens ExampleTest expects.
        return new ExternalGunModel(new DisplayGunModelInstance(List.of(bone), List.of(new Vector3f(0, 2, -8))));
    }
}
