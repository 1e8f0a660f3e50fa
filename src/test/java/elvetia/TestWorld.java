/*
 * Builds the fixtures the tests call: a level with a nine-by-nine grass floor, a player beside the
 * spawn point, spawned entities, ticking, lookups in a box, and a reflective field read. Every
 * level() call runs ModLoader.load and returns a new ServerLevel, so tests share no world through
 * it.
 */
package elvetia;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * Loads the mod once on the stand-in host, as a client, and builds small worlds with a grass floor at y 63.
 */
final class TestWorld {
	/**
	 * Search box for all(), 32 blocks across and spanning y 0 to 256. It covers the spawn block
	 * (0, 64, 0) and the player at (0.5, 64, -2.5).
	 */
	private static final AABB AROUND = new AABB(-16, 0, -16, 16, 256, 16);

	private TestWorld() {
	}

	static ServerLevel level() {
		try {
			// A loading failure becomes an unchecked IllegalStateException, so tests need no
			// throws clause.
			ModLoader.load(Dist.CLIENT);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		ServerLevel level = new ServerLevel();
		// Looping x and z from -4 to 4 inclusive places 81 grass blocks at y 63, directly under
		// entities spawned at y 64.
		for (int x = -4; x <= 4; x++) {
			for (int z = -4; z <= 4; z++)
				level.m_7731_(new BlockPos(x, 63, z), Blocks.f_50440_.m_49966_(), 3);
		}
		return level;
	}

	static ServerPlayer player(ServerLevel level) {
		ServerPlayer player = new ServerPlayer(level);
		// Places the player 2.5 blocks from the spawn block, level with it and above the floor.
		player.m_6034_(0.5, 64, -2.5);
		level.m_7967_(player);
		return player;
	}

	static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type) {
		// Every entity appears at the same block, (0, 64, 0), with MobSpawnType.SPAWN_EGG.
		return type.m_262496_(level, new BlockPos(0, 64, 0), MobSpawnType.SPAWN_EGG);
	}

	static <T extends Entity> EntityType<T> vanilla(EntityType.EntityFactory<T> factory, String id) {
		// Creates an EntityType in MobCategory.CREATURE, 0.9 by 0.9 in size, under the given id.
		return EntityType.Builder.m_20704_(factory, MobCategory.CREATURE).m_20699_(0.9f, 0.9f).m_20712_(id);
	}

	static void tick(ServerLevel level, int ticks) {
		for (int tick = 0; tick < ticks; tick++)
			level.m_8793_(() -> true);
	}

	static <T extends Entity> List<T> all(Level level, Class<T> type) {
		// Returns only entities of that class inside AROUND; the predicate accepts every one of
		// them.
		return level.m_6443_(type, AROUND, e -> true);
	}

	static String animationprocedure(Entity entity) {
		try {
			// getField finds only public fields, inherited ones included. A missing or
			// inaccessible field becomes an IllegalStateException.
			return (String) entity.getClass().getField("animationprocedure").get(entity);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
