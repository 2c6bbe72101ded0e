// Loader stand-in.
package net.minecraftforge.registries;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.bus.BusGroup;
public class DeferredRegister<T> {
    private final IForgeRegistry<T> registry;
    private final String modid;
    private final List<Runnable> entries = new ArrayList<>();
    private DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }
    public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }
    /**
     * Accepts a repeated name, unlike Forge, which throws; here the later entry overwrites.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        ResourceLocation id = ResourceLocation.fromNamespaceAndPath(modid, name);
        RegistryObject<I> object = new RegistryObject<>(id);
        entries.add(() -> registry.put(id, object.value = supplier.get()));
        return object;
    }
    public void register(BusGroup bus) {
        bus.addListener(event -> {
            if (event instanceof RegisterEvent registerEvent && registerEvent.getForgeRegistry() == registry) entries.forEach(Runnable::run);
        });
    }
}
