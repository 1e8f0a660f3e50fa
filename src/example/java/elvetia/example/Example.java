/*
 * Runs one fixed script from top to bottom and prints a line after each stage. Loading comes first
 * because every registry object read later with get() depends on it. Each player click is then
 * followed by a level tick before the box AROUND is searched again. The sit and stand steps do not
 * reuse the old hedgehog reference; they fetch the single TamableAnimal anew through only(), so
 * the printed class name is that of whatever entity holds the spot after the tick.
 */
package elvetia.example;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;

import elvetia.init.WilliamsHedgehogsModItems;
import elvetia.init.WilliamsHedgehogsModMobEffects;

/**
 * Plays the host's part on the stand-in: loads the mod as a client, builds a small world and lets
 * a player tame, sit, stand and brush a hedgehog, printing what happens at each step.
 */
public class Example {
	/**
	 * Search box from -16 to 16 on x and z and from 0 to 256 on y, wide enough for the 9 by 9
	 * floor, the bush, the spawn point and the player; every entity and drop lookup below uses it.
	 */
	private static final AABB AROUND = new AABB(-16, 0, -16, 16, 256, 16);

	public static void main(String[] args) throws Exception {
		ModLoader.load(Dist.CLIENT);
		System.out.println("Loaded elvetia on the stand-in host");

		ServerLevel level = new ServerLevel();
		// Lays 81 blocks on y 63, with x and z each running from -4 to 4, so the spawn and bush
		// blocks at y 64 sit on top of the floor.
		for (int x = -4; x <= 4; x++) {
			for (int z = -4; z <= 4; z++)
				level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50440_.m_49966_(), 3);
		}
		BlockPos bush = new BlockPos(2, 64, 0);
		level.m_7731_(bush, Blocks.f_50685_.m_49966_().m_61124_(SweetBerryBushBlock.f_57244_, 3), 3);
		System.out.println("World: grass floor with a ripe sweet berry bush at " + bush);

		ServerPlayer player = new ServerPlayer(level);
		player.m_6034_(0.5, 64, -2.5);
		level.m_7967_(player);

		ForgeSpawnEggItem egg = (ForgeSpawnEggItem) WilliamsHedgehogsModItems.HEDGEHOG_SPAWN_EGG.get();
		TamableAnimal hedgehog = (TamableAnimal) egg.m_43228_(null).m_262496_(level, new BlockPos(0, 64, 0), MobSpawnType.SPAWN_EGG);
		System.out.println("Spawned from its egg: " + hedgehog.m_5446_().getString() + " with " + hedgehog.m_21223_() + " health");

		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42780_, 16));
		int berries = 0;
		// Stops when taming reports true or the main hand stack runs out, so with 16 berries it
		// clicks at most 16 times and may still print tamed = false.
		while (!hedgehog.m_21824_() && !player.m_21205_().m_41619_()) {
			player.m_36157_(hedgehog, InteractionHand.MAIN_HAND);
			berries++;
		}
		System.out.println("Fed " + berries + " sweet berries: tamed = " + hedgehog.m_21824_() + ", owned by the player = " + hedgehog.m_21830_(player));

		// The hand is emptied here so the later clicks carry no berry and reach the entity's
		// non-berry branch.
		player.m_8061_(EquipmentSlot.MAINHAND, ItemStack.f_41583_);
		for (int tick = 0; tick < 60; tick++)
			level.m_8793_(() -> true);
		List<ItemEntity> drops = level.m_6443_(ItemEntity.class, AROUND, e -> true);
		// Sums stack counts rather than entities, so two drops holding 2 and 3 berries print 5.
		System.out.println("After 60 ticks: bush age " + level.m_8055_(bush).m_61143_(SweetBerryBushBlock.f_57244_) + ", "
				+ drops.stream().mapToInt(drop -> drop.m_32055_().m_41613_()).sum() + " berries dropped, sounds heard " + level.sounds.size());

		player.m_36157_(hedgehog, InteractionHand.MAIN_HAND);
		level.m_8793_(() -> true);
		TamableAnimal sitting = only(level, TamableAnimal.class);
		System.out.println("Owner clicks with an empty hand: now " + sitting.getClass().getSimpleName() + ", tamed = " + sitting.m_21824_());

		player.m_36157_(sitting, InteractionHand.MAIN_HAND);
		level.m_8793_(() -> true);
		TamableAnimal standing = only(level, TamableAnimal.class);
		System.out.println("Owner clicks again: now " + standing.getClass().getSimpleName() + ", tamed = " + standing.m_21824_());

		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(WilliamsHedgehogsModItems.BRUSH.get()));
		player.m_5706_(standing);
		// Unlike the berry total, the quill figure counts matching ItemEntity drops, not the items
		// they hold.
		System.out.println("Brushed: brushed-pet effect = " + standing.m_21023_(WilliamsHedgehogsModMobEffects.BRUSHED_PET.get()) + ", quills dropped = "
				+ level.m_6443_(ItemEntity.class, AROUND, e -> e.m_32055_().m_41720_() == WilliamsHedgehogsModItems.QUILL.get()).size() + ", brush damage = "
				+ player.m_21205_().m_41773_());
	}

	/**
	 * Throws unless exactly one entity of the given type is inside AROUND; the player is a
	 * ServerPlayer, so it is never counted.
	 */
	private static <T extends TamableAnimal> T only(ServerLevel level, Class<T> type) {
		List<T> found = level.m_6443_(type, AROUND, e -> true);
		if (found.size() != 1)
			throw new IllegalStateException("Expected one " + type.getSimpleName() + ", found " + found.size());
		return found.get(0);
	}
}
