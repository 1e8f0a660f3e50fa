/*
 * Defines a client-only particle drawn from a sprite sheet, along with the provider that spawns
 * it. The static provider method wraps a SpriteSet in a BrushedPetParticleParticleProvider. That
 * provider's m_6966_ passes each spawn position and speed, plus the same SpriteSet, to the
 * constructor. The constructor sets fixed values (0.2 by 0.2 through m_107250_, then 40, -0.1f and
 * false), zeroes the three motion fields, and finally hands the SpriteSet to m_108335_.
 */
package elvetia.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BrushedPetParticleParticle extends TextureSheetParticle {
    private final SpriteSet spriteSet;

    public static BrushedPetParticleParticleProvider provider(SpriteSet spriteSet) {
        return new BrushedPetParticleParticleProvider(spriteSet);
    }

    public static class BrushedPetParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public BrushedPetParticleParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        /**
         * The type argument is ignored, and every particle built here receives this provider's
         * SpriteSet.
         */
        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            return new BrushedPetParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
        }
    }

    protected BrushedPetParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2f, 0.2f);
        this.f_107225_ = 40;
        this.f_107226_ = -0.1f;
        this.f_107219_ = false;
        // Multiplying by zero discards the passed speeds, so finite values give 0, while NaN or
        // infinite speeds give NaN.
        this.f_107215_ = vx * 0;
        this.f_107216_ = vy * 0;
        this.f_107217_ = vz * 0;
        this.m_108335_(spriteSet);
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    @Override
    public void m_5989_() {
        super.m_5989_();
    }
}
