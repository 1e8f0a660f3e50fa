/*
 * Fills vanilla creative tabs with the mod's items as each tab's contents are built; tab keys are
 * checked in turn and only the first match adds items. Also declares a deferred register for
 * creative tabs under the elvetia namespace.
 */
package elvetia.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

/**
 *
 * Adds the mod's items to the vanilla creative tabs
 *
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WilliamsHedgehogsModTabs 
{
	/**
	 * Like the other registers, its entries are created only after it is attached to the mod event
	 * bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "elvetia");
	
	/**
	 * Fires once per tab on the mod bus on both sides, since no Dist is given; a tab matching no
	 * branch gets nothing.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) 
	{
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) 
		{
			// Items are handed over in the order written, and get() works because item
			// registration has finished before tabs are built.
			tabData.m_246326_(WilliamsHedgehogsModItems.HEDGEHOG_SPAWN_EGG.get());
			tabData.m_246326_(WilliamsHedgehogsModItems.HEDGEHOG_SMOKEY_SPAWN_EGG.get());
			tabData.m_246326_(WilliamsHedgehogsModItems.HEDGEHOG_AMETHYST_SPAWN_EGG.get());
			tabData.m_246326_(WilliamsHedgehogsModItems.HEDGEHOG_CHERRY_SPAWN_EGG.get());
			tabData.m_246326_(WilliamsHedgehogsModItems.HEDGEHOG_SAVANNAH_SPAWN_EGG.get());
		} 
		else if (tabData.getTabKey() == CreativeModeTabs.f_256968_) 
		{
			tabData.m_246326_(WilliamsHedgehogsModItems.QUILL.get());
			tabData.m_246326_(WilliamsHedgehogsModItems.ELECTRIFIED_QUILL.get());
		} 
		else if (tabData.getTabKey() == CreativeModeTabs.f_256797_) 
		{
			tabData.m_246326_(WilliamsHedgehogsModItems.QUILLED_CHESTPLATE.get());
			tabData.m_246326_(WilliamsHedgehogsModItems.CHARGED_QUILL_EQUIPMENT_HELMET.get());
		} 
		else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) 
		{
			tabData.m_246326_(WilliamsHedgehogsModItems.BRUSH.get());
		} 
		else if (tabData.getTabKey() == CreativeModeTabs.f_256839_) 
		{
			tabData.m_246326_(WilliamsHedgehogsModItems.BERRY_MUFFIN.get());
		}
	}
}
