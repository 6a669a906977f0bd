/*
 * Plain multiplications and divisions with no state, and no argument is checked.
 */
package unnamed;

/**
 * the arithmetic behind UnitConverter: its two-table methods pass a unit's size in base units and
 * the target's reciprocal, its switch methods pass one ready pair factor, and its array methods
 * pass two "units per base unit" entries
 */
public final class RatioConverter {

   public double convertWithFactors(double value, double fromFactor, double toFactor) {
      // To convert 2 of a unit worth 1000 base units into one worth 100, toFactor is 0.01: 2 ×
      // 1000 × 0.01 = 20.
      return value * fromFactor * toFactor;
   }

   public double applyFactor(double value, double factor) {
      return value * factor;
   }

   /**
    * the ratio is taken first, so equal entries give back the value unchanged
    */
   public double convertBetween(double fromFactor, double toFactor, double value) {
      // 5 with entries 100 and 1000 gives 50; a fromFactor of 0 gives infinity or NaN, not an
      // exception.
      return value * (toFactor / fromFactor);
   }

   /**
    * degrees Fahrenheit to and from kelvin
    */
   public static final class TemperatureScale {

      public double toKelvin(double fahrenheit) {
         // 212 becomes 180 × 5 / 9 = 100, and adding 273.15 gives 373.15.
         return (fahrenheit - 32.0) * 5.0 / 9.0 + 273.15;
      }

      public double fromKelvin(double kelvin) {
         return (kelvin - 273.15) * 9.0 / 5.0 + 32.0;
      }
   }
}
