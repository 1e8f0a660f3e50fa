// Stand-in for Minecraft's Entity: plain behaviour only, not the host's code.
package net.minecraft.world.entity;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	private final int id = ENTITY_COUNTER.incrementAndGet();
	private final UUID uuid = UUID.randomUUID();
	private final EntityType<?> type;
	private final Level level;
	private final SynchedEntityData entityData = new SynchedEntityData();
	private double x;
	private double y;
	private double z;
	private float yRot;
	private float xRot;
	private Component customName;
	private boolean removed;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		m_8097_();
	}

	protected void m_8097_() {
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public int m_19879_() {
		return id;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public Level m_9236_() {
		return level;
	}

	public SynchedEntityData m_20088_() {
		return entityData;
	}

	public RandomSource m_217043_() {
		return f_19796_;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	/**
	 * The partial tick is ignored, unlike Minecraft, which interpolates between the previous and
	 * current position; the eye sits at 0.85 of the type's height.
	 */
	public Vec3 m_20299_(float partialTick) {
		return new Vec3(x, y + type.m_20679_() * 0.85, z);
	}

	/**
	 * The partial tick is ignored here too, where Minecraft interpolates the rotation.
	 */
	public Vec3 m_20252_(float partialTick) {
		double pitch = Math.toRadians(xRot);
		double yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public AABB m_20191_() {
		double halfWidth = type.m_20678_() / 2;
		return new AABB(x - halfWidth, y, z - halfWidth, x + halfWidth, y + type.m_20679_(), z + halfWidth);
	}

	@Nullable
	public Component m_7770_() {
		return customName;
	}

	public void m_6593_(@Nullable Component name) {
		this.customName = name;
	}

	/**
	 * The custom name, else the type's name from the en_us lang file of its namespace.
	 */
	public Component m_5446_() {
		if (customName != null)
			return customName;
		ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(type);
		String translationKey = key == null ? "entity.minecraft." + type.id : "entity." + key.m_135827_() + "." + key.m_135815_();
		String namespace = key == null ? "minecraft" : key.m_135827_();
		// Returns a literal with the en_us text, unlike Minecraft, which gives a translatable
		// component for the type's description.
		return Component.m_237113_(LANGUAGES.computeIfAbsent(namespace, Entity::readLanguage).getOrDefault(translationKey, translationKey));
	}

	private static Map<String, String> readLanguage(String namespace) {
		try (InputStream in = Entity.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
			if (in == null)
				return Map.of();
			return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {
			}.getType());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public void m_146870_() {
		this.removed = true;
	}

	public boolean m_213877_() {
		return removed;
	}

	public void m_8119_() {
		m_6075_();
	}

	public void m_6075_() {
	}

	public InteractionResult m_6096_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}
}
