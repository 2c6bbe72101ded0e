// Loader stand-in.
package net.minecraftforge.common;
import java.util.function.Supplier;
public class ForgeConfigSpec {
    public static class Builder {
        /**
         * Ignores path and bounds, unlike Forge, which checks loaded values against them.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(defaultValue); }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(); }
    }
    public static class IntValue implements Supplier<Integer> {
        private Integer value;
        private IntValue(Integer value) { this.value = value; }
        public Integer get() { return value; }
        public void set(Integer value) { this.value = value; }
    }
}
