// Stand-in for Minecraft's Level: plain behaviour only, not the host's code.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Blocks by position (air where none is set), the entities added to it, and a record of the sounds, particles and level
 * events that reach it.
 */
public abstract class Level implements LevelAccessor {
	public final List<SoundEvent> sounds = new ArrayList<>();
	public final List<ParticleOptions> particles = new ArrayList<>();
	public final List<Integer> levelEvents = new ArrayList<>();
	protected final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final RandomSource random = RandomSource.m_216327_();
	private final boolean clientSide;

	protected Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean m_5776_() {
		return clientSide;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and there are no neighbour updates; true is returned even when the
		// state does not change, where Minecraft gives false.
		blocks.put(pos, state);
		return true;
	}

	@Override
	public boolean m_46961_(BlockPos pos, boolean dropBlock) {
		// Unlike Minecraft, no break level event is recorded, and the block becomes air even where
		// a fluid would remain.
		BlockState state = m_8055_(pos);
		if (state.m_60734_() == Blocks.f_50016_)
			return false;
		if (dropBlock)
			Block.m_49892_(state, this, pos, null);
		return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
	}

	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		return true;
	}

	public <T extends Entity> List<T> m_6443_(Class<T> entityClass, AABB area, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities) {
			if (entityClass.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().m_82381_(area) && filter.test(entityClass.cast(entity)))
				found.add(entityClass.cast(entity));
		}
		return found;
	}

	@Override
	public RandomSource m_213780_() {
		return random;
	}

	public void m_46796_(int type, BlockPos pos, int data) {
		levelEvents.add(type);
	}

	public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		sounds.add(sound);
	}

	@Nullable
	public Player m_46003_(UUID uuid) {
		for (Entity entity : entities) {
			if (entity instanceof Player player && player.m_20148_().equals(uuid))
				return player;
		}
		return null;
	}

	/**
	 * Walks the segment in small steps and reports the first block that is not air.
	 */
	public BlockHitResult m_45547_(ClipContext context) {
		// Samples 41 evenly spaced points instead of Minecraft's exact traversal by block shapes,
		// ignoring the context's block, fluid and entity modes; over a 20-block segment the points
		// are 0.5 apart, so a block clipped only at a corner can be missed.
		Vec3 segment = context.to.m_82549_(context.from.m_82490_(-1));
		int steps = 40;
		for (int i = 0; i <= steps; i++) {
			Vec3 point = context.from.m_82549_(segment.m_82490_((double) i / steps));
			if (m_8055_(BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_)).m_60734_() != Blocks.f_50016_)
				return new BlockHitResult(false);
		}
		return new BlockHitResult(true);
	}
}
