/*
 * Converts a double between two units of one quantity, each unit given as an int index into the
 * numbering of the method called. Table-based methods build a fresh array and pass the entries at
 * both indices with the value to RatioConverter.convertBetween, with no early return. Switch-based
 * methods other than convertTemperature return the value untouched for equal indices, else pick
 * two factors for convertWithFactors or one pair factor for applyFactor, an unlisted index giving
 * 0.0. Every method but convertTemperature first stores a new RatioConverter in the field, and no
 * field is read before being replaced in that call.
 */
package unnamed;

/**
 * Index numbering belongs to each method: the same int names unrelated units in different methods,
 * so a caller must use the numbering of the method it calls. Both fields are overwritten at the
 * start of the calls that use them, so no value computed by one call is read by another.
 */
public final class UnitConverter {
   /**
    * Replaced with a new TemperatureScale at the start of every convertTemperature call and read
    * only there, for the unit 1 steps in each direction.
    */
   private RatioConverter.TemperatureScale temperatureScale;
   /**
    * Replaced with a new RatioConverter at the start of every method except convertTemperature,
    * which reaches it only through convertTemperatureOffset; the last instance built stays here
    * until the next call replaces it.
    */
   private RatioConverter ratioConverter;

   /**
    * Converts by way of unit 2's scale: the first switch brings the value onto it and the second
    * takes it to the target. Example with fromUnit 0, toUnit 2, value 25: the first switch gives
    * 25 + 273.15 = 298.15, the second has nothing to do for target 2, and 298.15 is returned; the
    * reverse call with 298.15 subtracts 273.15 and returns 25.0.
    */
   public final double convertTemperature(int fromUnit, int toUnit, double value) {
      // Built before the equality test, so even a same-unit call replaces the field.
      this.temperatureScale = new RatioConverter.TemperatureScale();
      // Equal indices return the input untouched, including indices the switches don't know;
      // without this, a 0 to 0 call would add and subtract 273.15 and could alter the last bits of
      // the double.
      if (fromUnit == toUnit) {
         return value;
      } else {
         double result;
         // unit 2 is the kelvin base; the others are converted to it and back
         switch(fromUnit) {
         case 0:
            // A plain offset: 0 on this scale lands at 273.15 on unit 2's scale, and the case 0
            // target branch subtracts the same constant, so the two branches undo each other.
            result = value + 273.15;
            break;
         case 1:
            // The unit 1 step is left to TemperatureScale; its reverse step is fromKelvin in the
            // target switch.
            result = this.temperatureScale.toKelvin(value);
            break;
         case 2:
            // Unit 2 is the common scale itself, so the value passes through unchanged.
            result = value;
            break;
         // The 3 and 0 passed below are positions in convertTemperatureOffset's own table, holding
         // 1.8 and 1.0, not this method's unit numbers; that call also replaces the ratioConverter
         // field.
         case 3:
            // degrees Rankine to kelvin through the kelvin-based offset table
            result = this.convertTemperatureOffset(3, 0, value);
            break;
         default:
            // An unknown source leaves result at 0.0 and the target switch still runs on it, so
            // fromUnit 9 to toUnit 0 returns 0.0 - 273.15 = -273.15 rather than throwing.
            result = 0.0;
         }

         // Target 3 is split off first because it needs the offset table; every other target goes
         // through the inner switch.
         if (toUnit != 3) {
            switch(toUnit) {
            case 0:
               // Inverse of the case 0 source step: 298.15 becomes 25.0.
               result -= 273.15;
               break;
            case 1:
               result = this.temperatureScale.fromKelvin(result);
               break;
            // Target 2 lands here and keeps result as it is, since result is already on unit 2's
            // scale; an unknown target index also lands here and returns that same unit 2 value.
            default:
               break;
            }
         } else {
            // kelvin to degrees Rankine through the kelvin-based offset table
            result = this.convertTemperatureOffset(0, 3, result);
         }

         // At most two helper calls happen per conversion: for unit 1 to unit 3, toKelvin on the
         // way in and convertTemperatureOffset(0, 3, ...) on the way out.
         return result;
      }
   }

   /**
    * Each index has a fromFactor and a toFactor that are reciprocals of one another, all powers of
    * two, with index 5 at 1.0 on both sides; a route uses the source's fromFactor and the target's
    * toFactor. For fromUnit 7 to toUnit 3 the helper receives 1024.0 and 1024.0; for 3 to 7 it
    * receives 0.0009765625 twice.
    */
   public final double convertDigitalSize(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      // Equal indices skip the helper entirely, so an index outside 0 to 9 passed twice returns
      // the value instead of going through a 0.0 factor.
      if (fromUnit == toUnit) {
         return value;
      } else {
         // the initial value is kept for target unit 7
         double toFactor = 0.0009765625;
         double fromFactor;
         // Sources 0 to 9 each get 2 raised to some power: index 0 is 2^-23, index 4 is 2^-3,
         // index 8 is 2^17; any other source becomes 0.0.
         switch(fromUnit) {
         case 0:
            fromFactor = 1.1920928955078e-07;
            break;
         case 1:
            fromFactor = 9.5367431640625e-07;
            break;
         case 2:
            fromFactor = 0.0001220703125;
            break;
         case 3:
            fromFactor = 0.0009765625;
            break;
         case 4:
            fromFactor = 0.125;
            break;
         case 5:
            fromFactor = 1.0;
            break;
         case 6:
            fromFactor = 128.0;
            break;
         case 7:
            fromFactor = 1024.0;
            break;
         case 8:
            fromFactor = 131072.0;
            break;
         case 9:
            fromFactor = 1.048576E06;
            break;
         default:
            fromFactor = 0.0;
         }

         // Target factors mirror the source ones: 8.388608E06 is 2^23, the reciprocal of source
         // 0's 2^-23, and so on through index 9. Case 7 only breaks and relies on the starting
         // 2^-10, the reciprocal of source 7's 1024.
         switch(toUnit) {
         case 0:
            toFactor = 8.388608E06;
            break;
         case 1:
            toFactor = 1.048576E06;
            break;
         case 2:
            toFactor = 8192.0;
            break;
         case 3:
            toFactor = 1024.0;
            break;
         case 4:
            toFactor = 8.0;
            break;
         case 5:
            toFactor = 1.0;
            break;
         case 6:
            toFactor = 0.0078125;
            break;
         case 7:
            break;
         case 8:
            toFactor = 7.62939453125e-06;
            break;
         case 9:
            toFactor = 9.5367431640625e-07;
            break;
         // An unknown target sets 0.0 here even though toFactor started nonzero, so only target 7
         // keeps the starting value.
         default:
            toFactor = 0.0;
         }

         // Both factors are handed over separately, not multiplied here, leaving their combination
         // to RatioConverter.
         return this.ratioConverter.convertWithFactors(value, fromFactor, toFactor);
      }
   }

   /**
    * Same two-factor layout as convertDigitalSize over 20 indices, with index 16 at 1.0 on both
    * sides; each toFactor is the reciprocal of the fromFactor at its index to within rounding. For
    * fromUnit 14 to toUnit 16 the helper gets 0.001 and 1.0; for 16 to 14 it gets 1.0 and 1000.0.
    */
   public final double convertCooking(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      // Indices 13 and 15 share 1e-06 and 1E06 but differ as ints, so a call from 13 to 15 passes
      // this test and reaches the helper with 1e-06 and 1E06.
      if (fromUnit == toUnit) {
         return value;
      } else {
         double fromFactor;
         switch(fromUnit) {
         case 0:
            fromFactor = 4.9289215938e-06;
            break;
         case 1:
            fromFactor = 1.47867647812e-05;
            break;
         case 2:
            fromFactor = 0.0002365882365;
            break;
         case 3:
            fromFactor = 2.95735295625e-05;
            break;
         case 4:
            fromFactor = 2.84130625e-05;
            break;
         case 5:
            fromFactor = 0.000473176473;
            break;
         case 6:
            fromFactor = 0.00056826125;
            break;
         case 7:
            fromFactor = 0.000946352946;
            break;
         case 8:
            fromFactor = 0.0011365225;
            break;
         case 9:
            fromFactor = 0.003785411784;
            break;
         case 10:
            fromFactor = 0.00454609;
            break;
         case 11:
            fromFactor = 0.119240471196;
            break;
         case 12:
            fromFactor = 0.16365924;
            break;
         case 13:
            fromFactor = 1e-06;
            break;
         case 14:
            fromFactor = 0.001;
            break;
         case 15:
            fromFactor = 1e-06;
            break;
         // Index 16 is the reference at 1.0 on both sides, so a route to or from it depends only
         // on the other index's entry, e.g. 19 to 16 passes 0.7645548692741148 and 1.0.
         case 16:
            fromFactor = 1.0;
            break;
         case 17:
            fromFactor = 1.6387064e-05;
            break;
         case 18:
            fromFactor = 0.028316846592;
            break;
         case 19:
            fromFactor = 0.7645548692741148;
            break;
         default:
            fromFactor = 0.0;
         }

         double toFactor;
         // Target entries invert the source entries at the same index, e.g. 202884.136211058 ×
         // 4.9289215938e-06 ≈ 1 for index 0 and 1.3079506 × 0.7645548692741148 ≈ 1 for index 19,
         // so going a to b and back hands the helper reciprocal pairs.
         switch(toUnit) {
         case 0:
            toFactor = 202884.136211058;
            break;
         case 1:
            toFactor = 67628.045403686;
            break;
         case 2:
            toFactor = 4226.7528377304;
            break;
         case 3:
            toFactor = 33814.022701842994;
            break;
         case 4:
            toFactor = 35195.07972785405;
            break;
         case 5:
            toFactor = 2113.376418865187;
            break;
         case 6:
            toFactor = 1759.7539863927022;
            break;
         case 7:
            toFactor = 1056.6882094325936;
            break;
         case 8:
            toFactor = 879.8769931963511;
            break;
         case 9:
            toFactor = 264.1720523581484;
            break;
         case 10:
            toFactor = 219.96924829908778;
            break;
         case 11:
            toFactor = 8.38641436057614;
            break;
         case 12:
            toFactor = 6.110256897196883;
            break;
         case 13:
            toFactor = 1E06;
            break;
         case 14:
            toFactor = 1000.0;
            break;
         case 15:
            toFactor = 1E06;
            break;
         case 16:
            toFactor = 1.0;
            break;
         case 17:
            toFactor = 61023.74409473228;
            break;
         case 18:
            toFactor = 35.31466672148859;
            break;
         case 19:
            toFactor = 1.3079506;
            break;
         default:
            toFactor = 0.0;
         }

         // Unknown indices arrive here as 0.0 factors from the two defaults and are passed on as
         // they are.
         return this.ratioConverter.convertWithFactors(value, fromFactor, toFactor);
      }
   }

   /**
    * Two-factor layout over five indices with index 2 at 1.0 on both sides; each toFactor is the
    * reciprocal of its index's fromFactor, e.g. 3.6 × 0.27777777777778 ≈ 1. From 0 to 3 the helper
    * receives 0.27777777777778 and 3.2808398950131.
    */
   public final double convertSpeed(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      if (fromUnit == toUnit) {
         return value;
      } else {
         double fromFactor;
         switch(fromUnit) {
         case 0:
            fromFactor = 0.27777777777778;
            break;
         case 1:
            fromFactor = 0.44704;
            break;
         case 2:
            fromFactor = 1.0;
            break;
         case 3:
            fromFactor = 0.3048;
            break;
         case 4:
            fromFactor = 0.51444444444444;
            break;
         default:
            fromFactor = 0.0;
         }

         double toFactor;
         // 3.2808398950131 is 1 / 0.3048 and 1.9438444924406 is 1 / 0.51444444444444 to the digits
         // shown, pairing with source cases 3 and 4.
         switch(toUnit) {
         case 0:
            toFactor = 3.6;
            break;
         case 1:
            toFactor = 2.2369362920544;
            break;
         case 2:
            toFactor = 1.0;
            break;
         case 3:
            toFactor = 3.2808398950131;
            break;
         case 4:
            toFactor = 1.9438444924406;
            break;
         default:
            toFactor = 0.0;
         }

         // Unknown indices reach the helper as 0.0 factors because both defaults set 0.0.
         return this.ratioConverter.convertWithFactors(value, fromFactor, toFactor);
      }
   }

   /**
    * Two-factor layout over eight indices with index 0 at 1.0; each toFactor is the reciprocal of
    * its index's fromFactor, e.g. 1000.0 and 0.001 for index 1, 3.6E06 and 2.7777777777777776e-07
    * for index 7. From 3 to 2 the helper receives 4184.0 and 0.2390057361376673.
    */
   public final double convertEnergy(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      if (fromUnit == toUnit) {
         return value;
      } else {
         double fromFactor;
         // Index 3 is 1000 times index 2 (4184.0 against 4.184), and index 5 is 12 times index 6
         // (1.3558179483314003 against 0.1129848290276167).
         switch(fromUnit) {
         case 0:
            fromFactor = 1.0;
            break;
         case 1:
            fromFactor = 1000.0;
            break;
         case 2:
            fromFactor = 4.184;
            break;
         case 3:
            fromFactor = 4184.0;
            break;
         case 4:
            fromFactor = 1055.05585262;
            break;
         case 5:
            fromFactor = 1.3558179483314003;
            break;
         case 6:
            fromFactor = 0.1129848290276167;
            break;
         case 7:
            fromFactor = 3.6E06;
            break;
         default:
            fromFactor = 0.0;
         }

         double toFactor;
         switch(toUnit) {
         case 0:
            toFactor = 1.0;
            break;
         case 1:
            toFactor = 0.001;
            break;
         case 2:
            toFactor = 0.2390057361376673;
            break;
         case 3:
            toFactor = 0.0002390057361376673;
            break;
         case 4:
            toFactor = 0.0009478171203133172;
            break;
         case 5:
            toFactor = 0.7375621494575465;
            break;
         case 6:
            toFactor = 8.850745793490558;
            break;
         case 7:
            toFactor = 2.7777777777777776e-07;
            break;
         default:
            toFactor = 0.0;
         }

         // Neither factor is checked before the call; an unknown index sends a 0.0 along.
         return this.ratioConverter.convertWithFactors(value, fromFactor, toFactor);
      }
   }

   /**
    * Picks one factor per ordered pair from 13 rows of nested switches, source 0 to 12 by target 0
    * to 23, and passes it to applyFactor. Rows are scaled copies: row 1 is twice row 0, row 2 four
    * times, row 3 eight times, e.g. target 4 gives 13.76344086, 27.52688172, 55.053763441 and
    * 110.10752688. Sources outside 0 to 12 have no row and are routed through row 0 by the outer
    * default.
    */
   public final double convertDataTransfer(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      // Equal indices return at once, which also ends the rerouting below when the target is 0:
      // the rerouted call then asks for 0 to 0 and gets its value back.
      if (fromUnit == toUnit) {
         return value;
      } else {
         // cases that only break keep the initial factor; unknown targets end at 0.0
         double factor = 296.2962963;
         // the labeled block decides whether the zeroing line at its end runs: a row that sets its
         // factor leaves with break resolved and skips that line, while break byUnit drops out of
         // the switch only and reaches it
         resolved: {
            // Marks the switch that break byUnit leaves; only row 12's default uses it in this
            // method.
            byUnit:
            switch(fromUnit) {
            // Row 0 lists targets 1 to 23; its default covers unknown targets only, since 0 to 0
            // returned early.
            case 0:
               switch(toUnit) {
               case 1:
                  factor = 0.5;
                  break;
               case 2:
                  factor = 0.25;
                  break;
               case 3:
                  factor = 0.125;
                  break;
               case 4:
                  factor = 13.76344086;
                  break;
               case 5:
                  factor = 2.1333333333E09;
                  break;
               case 6:
                  factor = 2.6666666667E08;
                  break;
               case 7:
                  factor = 148.14814815;
                  break;
               case 8:
                  factor = 111.11111111;
                  break;
               case 9:
                  factor = 1777.7777778;
                  break;
               case 10:
                  factor = 74.074074074;
                  break;
               case 11:
                  factor = 888.88888889;
                  break;
               case 12:
                  factor = 1111.1111111;
                  break;
               case 13:
                  factor = 1041.6666667;
                  break;
               case 14:
                  factor = 277.77777778;
                  break;
               case 15:
                  factor = 252.52525253;
                  break;
               case 16:
                  factor = 69.444444444;
                  break;
               case 17:
                  factor = 62.073246431;
                  break;
               case 18:
                  factor = 213.33333333;
                  break;
               case 19:
                  factor = 0.21333333333;
                  break;
               case 20:
                  factor = 21.333333333;
                  break;
               case 21:
                  factor = 2.1333333333;
                  break;
               case 22:
                  factor = 0.66666666667;
                  break;
               case 23:
                  factor = 5.3333333333;
                  break;
               default:
                  factor = 0.0;
               }
               // Leaving here skips the zeroing line, so whatever the inner switch chose, its
               // default's 0.0 included, is the factor applied.
               break resolved;
            // Row 1 tests target 0 first because its factor, 2.0, is the reciprocal of row 0's 0.5
            // toward target 1 and sits outside the inner switch.
            case 1:
               if (toUnit != 0) {
                  switch(toUnit) {
                  case 2:
                     factor = 0.5;
                     break;
                  case 3:
                     factor = 0.25;
                     break;
                  case 4:
                     factor = 27.52688172;
                     break;
                  case 5:
                     factor = 4.2666666667E09;
                     break;
                  case 6:
                     factor = 5.3333333333E08;
                     break;
                  // Target 7 keeps the starting 296.2962963, which is twice row 0's 148.14814815,
                  // in line with the doubling of this row.
                  case 7:
                     break;
                  case 8:
                     factor = 222.22222222;
                     break;
                  case 9:
                     factor = 3555.5555556;
                     break;
                  case 10:
                     factor = 148.14814815;
                     break;
                  case 11:
                     factor = 1777.7777778;
                     break;
                  case 12:
                     factor = 2222.2222222;
                     break;
                  case 13:
                     factor = 2083.3333333;
                     break;
                  case 14:
                     factor = 555.55555556;
                     break;
                  case 15:
                     factor = 505.05050505;
                     break;
                  case 16:
                     factor = 138.88888889;
                     break;
                  case 17:
                     factor = 124.14649286;
                     break;
                  case 18:
                     factor = 426.66666667;
                     break;
                  case 19:
                     factor = 0.42666666667;
                     break;
                  case 20:
                     factor = 42.666666667;
                     break;
                  case 21:
                     factor = 4.2666666667;
                     break;
                  case 22:
                     factor = 1.3333333333;
                     break;
                  case 23:
                     factor = 10.666666667;
                     break;
                  default:
                     factor = 0.0;
                  }
                  break resolved;
               }
               // Reached only for target 0; 2.0 undoes row 0's 0.5 toward target 1.
               factor = 2.0;
               break resolved;
            // Row 2 is four times row 0; targets 0 and 1 give 4.0 and 2.0, the reciprocals of row
            // 0's 0.25 and row 1's 0.5 toward target 2.
            case 2:
               switch(toUnit) {
               case 0:
                  factor = 4.0;
                  break;
               case 1:
                  factor = 2.0;
                  break;
               case 3:
                  factor = 0.5;
                  break;
               case 4:
                  factor = 55.053763441;
                  break;
               case 5:
                  factor = 8.5333333333E09;
                  break;
               case 6:
                  factor = 1.0666666667E09;
                  break;
               case 7:
                  factor = 592.59259259;
                  break;
               case 8:
                  factor = 444.44444444;
                  break;
               case 9:
                  factor = 7111.1111111;
                  break;
               // Target 10 keeps the starting 296.2962963, which is four times row 0's
               // 74.074074074.
               case 10:
                  break;
               case 11:
                  factor = 3555.5555556;
                  break;
               case 12:
                  factor = 4444.4444444;
                  break;
               case 13:
                  factor = 4166.6666667;
                  break;
               case 14:
                  factor = 1111.1111111;
                  break;
               case 15:
                  factor = 1010.1010101;
                  break;
               case 16:
                  factor = 277.77777778;
                  break;
               case 17:
                  factor = 248.29298572;
                  break;
               case 18:
                  factor = 853.33333333;
                  break;
               case 19:
                  factor = 0.85333333333;
                  break;
               case 20:
                  factor = 85.333333333;
                  break;
               case 21:
                  factor = 8.5333333333;
                  break;
               case 22:
                  factor = 2.6666666667;
                  break;
               case 23:
                  factor = 21.333333333;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 3 is eight times row 0, e.g. target 7 gives 8 × 148.14814815 = 1185.1851852;
            // targets 0 to 2 give 8.0, 4.0 and 2.0.
            case 3:
               switch(toUnit) {
               case 0:
                  factor = 8.0;
                  break;
               case 1:
                  factor = 4.0;
                  break;
               case 2:
                  factor = 2.0;
                  break;
               case 4:
                  factor = 110.10752688;
                  break;
               case 5:
                  factor = 1.7066666667E10;
                  break;
               case 6:
                  factor = 2.1333333333E09;
                  break;
               case 7:
                  factor = 1185.1851852;
                  break;
               case 8:
                  factor = 888.88888889;
                  break;
               case 9:
                  factor = 14222.222222;
                  break;
               case 10:
                  factor = 592.59259259;
                  break;
               case 11:
                  factor = 7111.1111111;
                  break;
               case 12:
                  factor = 8888.8888889;
                  break;
               case 13:
                  factor = 8333.3333333;
                  break;
               case 14:
                  factor = 2222.2222222;
                  break;
               case 15:
                  factor = 2020.2020202;
                  break;
               case 16:
                  factor = 555.55555556;
                  break;
               case 17:
                  factor = 496.58597145;
                  break;
               case 18:
                  factor = 1706.6666667;
                  break;
               case 19:
                  factor = 1.7066666667;
                  break;
               case 20:
                  factor = 170.66666667;
                  break;
               case 21:
                  factor = 17.066666667;
                  break;
               case 22:
                  factor = 5.3333333333;
                  break;
               case 23:
                  factor = 42.666666667;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 4 is row 0 scaled by 0.07265625, the reciprocal of row 0's 13.76344086 toward
            // target 4: 2.1333333333E09 × 0.07265625 = 1.55E08 for target 5, and 148.14814815 ×
            // 0.07265625 ≈ 10.763888889 for target 7.
            case 4:
               switch(toUnit) {
               case 0:
                  factor = 0.07265625;
                  break;
               case 1:
                  factor = 0.036328125;
                  break;
               case 2:
                  factor = 0.0181640625;
                  break;
               case 3:
                  factor = 0.00908203125;
                  break;
               case 5:
                  factor = 1.55E08;
                  break;
               case 6:
                  factor = 1.9375E07;
                  break;
               case 7:
                  factor = 10.763888889;
                  break;
               case 8:
                  factor = 8.0729166667;
                  break;
               case 9:
                  factor = 129.16666667;
                  break;
               case 10:
                  factor = 5.3819444444;
                  break;
               case 11:
                  factor = 64.583333333;
                  break;
               case 12:
                  factor = 80.729166667;
                  break;
               case 13:
                  factor = 75.68359375;
                  break;
               case 14:
                  factor = 20.182291667;
                  break;
               case 15:
                  factor = 18.347537879;
                  break;
               case 16:
                  factor = 5.0455729167;
                  break;
               case 17:
                  factor = 4.510009311;
                  break;
               case 18:
                  factor = 15.5;
                  break;
               case 19:
                  factor = 0.0155;
                  break;
               case 20:
                  factor = 1.55;
                  break;
               case 21:
                  factor = 0.155;
                  break;
               case 22:
                  factor = 0.0484375;
                  break;
               case 23:
                  factor = 0.3875;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 5 entries are tiny because row 0 gives 2.1333333333E09 toward unit 5; target 0
            // here is 4.6875e-10, its reciprocal, and target 6 is 0.125, matching row 6's 8.0
            // toward 5.
            case 5:
               switch(toUnit) {
               case 0:
                  factor = 4.6875e-10;
                  break;
               case 1:
                  factor = 2.34375e-10;
                  break;
               case 2:
                  factor = 1.171875e-10;
                  break;
               case 3:
                  factor = 5.859375e-11;
                  break;
               case 4:
                  factor = 6.4516129032e-09;
                  break;
               case 6:
                  factor = 0.125;
                  break;
               case 7:
                  factor = 6.9444444444e-08;
                  break;
               case 8:
                  factor = 5.2083333333e-08;
                  break;
               case 9:
                  factor = 8.3333333333e-07;
                  break;
               case 10:
                  factor = 3.4722222222e-08;
                  break;
               case 11:
                  factor = 4.1666666667e-07;
                  break;
               case 12:
                  factor = 5.2083333333e-07;
                  break;
               case 13:
                  factor = 4.8828125e-07;
                  break;
               case 14:
                  factor = 1.3020833333e-07;
                  break;
               case 15:
                  factor = 1.1837121212e-07;
                  break;
               case 16:
                  factor = 3.2552083333e-08;
                  break;
               case 17:
                  factor = 2.9096834264e-08;
                  break;
               case 18:
                  factor = 1e-07;
                  break;
               case 19:
                  factor = 1e-10;
                  break;
               case 20:
                  factor = 1e-08;
                  break;
               case 21:
                  factor = 1e-09;
                  break;
               case 22:
                  factor = 3.125e-10;
                  break;
               case 23:
                  factor = 2.5e-09;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 6 is row 5 times 8 throughout, e.g. 3.75e-09 = 8 × 4.6875e-10 for target 0 and
            // 8e-07 = 8 × 1e-07 for target 18.
            case 6:
               switch(toUnit) {
               case 0:
                  factor = 3.75e-09;
                  break;
               case 1:
                  factor = 1.875e-09;
                  break;
               case 2:
                  factor = 9.375e-10;
                  break;
               case 3:
                  factor = 4.6875e-10;
                  break;
               case 4:
                  factor = 5.1612903226e-08;
                  break;
               case 5:
                  factor = 8.0;
                  break;
               case 7:
                  factor = 5.5555555556e-07;
                  break;
               case 8:
                  factor = 4.1666666667e-07;
                  break;
               case 9:
                  factor = 6.6666666667e-06;
                  break;
               case 10:
                  factor = 2.7777777778e-07;
                  break;
               case 11:
                  factor = 3.3333333333e-06;
                  break;
               case 12:
                  factor = 4.1666666667e-06;
                  break;
               case 13:
                  factor = 3.90625e-06;
                  break;
               case 14:
                  factor = 1.0416666667e-06;
                  break;
               case 15:
                  factor = 9.4696969697e-07;
                  break;
               case 16:
                  factor = 2.6041666667e-07;
                  break;
               case 17:
                  factor = 2.3277467412e-07;
                  break;
               case 18:
                  factor = 8e-07;
                  break;
               case 19:
                  factor = 8e-10;
                  break;
               case 20:
                  factor = 8e-08;
                  break;
               case 21:
                  factor = 8e-09;
                  break;
               case 22:
                  factor = 2.5e-09;
                  break;
               case 23:
                  factor = 2e-08;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 7 reverses row 0 toward target 0 (0.00675 × 148.14814815 ≈ 1) and has simple
            // ratios to the rows below: 0.75 toward 8, 12.0 toward 9, 0.5 toward 10.
            case 7:
               switch(toUnit) {
               case 0:
                  factor = 0.00675;
                  break;
               case 1:
                  factor = 0.003375;
                  break;
               case 2:
                  factor = 0.0016875;
                  break;
               case 3:
                  factor = 0.00084375;
                  break;
               case 4:
                  factor = 0.092903225806;
                  break;
               case 5:
                  factor = 1.44E07;
                  break;
               case 6:
                  factor = 1.8E06;
                  break;
               case 8:
                  factor = 0.75;
                  break;
               case 9:
                  factor = 12.0;
                  break;
               case 10:
                  factor = 0.5;
                  break;
               case 11:
                  factor = 6.0;
                  break;
               case 12:
                  factor = 7.5;
                  break;
               case 13:
                  factor = 7.03125;
                  break;
               case 14:
                  factor = 1.875;
                  break;
               case 15:
                  factor = 1.7045454545;
                  break;
               case 16:
                  factor = 0.46875;
                  break;
               case 17:
                  factor = 0.41899441341;
                  break;
               case 18:
                  factor = 1.44;
                  break;
               case 19:
                  factor = 0.00144;
                  break;
               case 20:
                  factor = 0.144;
                  break;
               case 21:
                  factor = 0.0144;
                  break;
               case 22:
                  factor = 0.0045;
                  break;
               case 23:
                  factor = 0.036;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 8 is row 7 times 4/3: 0.009 against 0.00675 for target 0, 16.0 against 12.0 for
            // target 9; target 7 gives 1.3333333333, the reciprocal of row 7's 0.75.
            case 8:
               switch(toUnit) {
               case 0:
                  factor = 0.009;
                  break;
               case 1:
                  factor = 0.0045;
                  break;
               case 2:
                  factor = 0.00225;
                  break;
               case 3:
                  factor = 0.001125;
                  break;
               case 4:
                  factor = 0.12387096774;
                  break;
               case 5:
                  factor = 1.92E07;
                  break;
               case 6:
                  factor = 2.4E06;
                  break;
               case 7:
                  factor = 1.3333333333;
                  break;
               case 9:
                  factor = 16.0;
                  break;
               case 10:
                  factor = 0.66666666667;
                  break;
               case 11:
                  factor = 8.0;
                  break;
               case 12:
                  factor = 10.0;
                  break;
               case 13:
                  factor = 9.375;
                  break;
               case 14:
                  factor = 2.5;
                  break;
               case 15:
                  factor = 2.2727272727;
                  break;
               case 16:
                  factor = 0.625;
                  break;
               case 17:
                  factor = 0.55865921788;
                  break;
               case 18:
                  factor = 1.92;
                  break;
               case 19:
                  factor = 0.00192;
                  break;
               case 20:
                  factor = 0.192;
                  break;
               case 21:
                  factor = 0.0192;
                  break;
               case 22:
                  factor = 0.006;
                  break;
               case 23:
                  factor = 0.048;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 9 is row 7 divided by 12, row 7's factor toward 9: 0.00675 / 12 = 0.0005625 for
            // target 0, 1.44E07 / 12 = 1.2E06 for target 5.
            case 9:
               switch(toUnit) {
               case 0:
                  factor = 0.0005625;
                  break;
               case 1:
                  factor = 0.00028125;
                  break;
               case 2:
                  factor = 0.000140625;
                  break;
               case 3:
                  factor = 7.03125e-05;
                  break;
               case 4:
                  factor = 0.0077419354839;
                  break;
               case 5:
                  factor = 1.2E06;
                  break;
               case 6:
                  factor = 150000.0;
                  break;
               case 7:
                  factor = 0.083333333333;
                  break;
               case 8:
                  factor = 0.0625;
                  break;
               case 10:
                  factor = 0.041666666667;
                  break;
               case 11:
                  factor = 0.5;
                  break;
               case 12:
                  factor = 0.625;
                  break;
               case 13:
                  factor = 0.5859375;
                  break;
               case 14:
                  factor = 0.15625;
                  break;
               case 15:
                  factor = 0.14204545455;
                  break;
               case 16:
                  factor = 0.0390625;
                  break;
               case 17:
                  factor = 0.034916201117;
                  break;
               case 18:
                  factor = 0.12;
                  break;
               case 19:
                  factor = 0.00012;
                  break;
               case 20:
                  factor = 0.012;
                  break;
               case 21:
                  factor = 0.0012;
                  break;
               case 22:
                  factor = 0.000375;
                  break;
               case 23:
                  factor = 0.003;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 10 is row 7 times 2, the reciprocal of row 7's 0.5 toward 10: 0.0135 for target
            // 0, 2.88E07 for target 5, 24.0 for target 9.
            case 10:
               switch(toUnit) {
               case 0:
                  factor = 0.0135;
                  break;
               case 1:
                  factor = 0.00675;
                  break;
               case 2:
                  factor = 0.003375;
                  break;
               case 3:
                  factor = 0.0016875;
                  break;
               case 4:
                  factor = 0.18580645161;
                  break;
               case 5:
                  factor = 2.88E07;
                  break;
               case 6:
                  factor = 3.6E06;
                  break;
               case 7:
                  factor = 2.0;
                  break;
               case 8:
                  factor = 1.5;
                  break;
               case 9:
                  factor = 24.0;
                  break;
               case 11:
                  factor = 12.0;
                  break;
               case 12:
                  factor = 15.0;
                  break;
               case 13:
                  factor = 14.0625;
                  break;
               case 14:
                  factor = 3.75;
                  break;
               case 15:
                  factor = 3.4090909091;
                  break;
               case 16:
                  factor = 0.9375;
                  break;
               case 17:
                  factor = 0.83798882682;
                  break;
               case 18:
                  factor = 2.88;
                  break;
               case 19:
                  factor = 0.00288;
                  break;
               case 20:
                  factor = 0.288;
                  break;
               case 21:
                  factor = 0.0288;
                  break;
               case 22:
                  factor = 0.009;
                  break;
               case 23:
                  factor = 0.072;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 11 is row 7 divided by 6: 0.00675 / 6 = 0.001125 for target 0, 1.44E07 / 6 =
            // 2.4E06 for target 5, 12.0 / 6 = 2.0 for target 9.
            case 11:
               switch(toUnit) {
               case 0:
                  factor = 0.001125;
                  break;
               case 1:
                  factor = 0.0005625;
                  break;
               case 2:
                  factor = 0.00028125;
                  break;
               case 3:
                  factor = 0.000140625;
                  break;
               case 4:
                  factor = 0.015483870968;
                  break;
               case 5:
                  factor = 2.4E06;
                  break;
               case 6:
                  factor = 300000.0;
                  break;
               case 7:
                  factor = 0.16666666667;
                  break;
               case 8:
                  factor = 0.125;
                  break;
               case 9:
                  factor = 2.0;
                  break;
               case 10:
                  factor = 0.083333333333;
                  break;
               case 12:
                  factor = 1.25;
                  break;
               case 13:
                  factor = 1.171875;
                  break;
               case 14:
                  factor = 0.3125;
                  break;
               case 15:
                  factor = 0.28409090909;
                  break;
               case 16:
                  factor = 0.078125;
                  break;
               case 17:
                  factor = 0.069832402235;
                  break;
               case 18:
                  factor = 0.24;
                  break;
               case 19:
                  factor = 0.00024;
                  break;
               case 20:
                  factor = 0.024;
                  break;
               case 21:
                  factor = 0.0024;
                  break;
               case 22:
                  factor = 0.00075;
                  break;
               case 23:
                  factor = 0.006;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 12 is row 7 divided by 7.5: 0.00675 / 7.5 = 0.0009 for target 0, 1.44E07 / 7.5 =
            // 1.92E06 for target 5.
            case 12:
               switch(toUnit) {
               case 0:
                  factor = 0.0009;
                  break;
               case 1:
                  factor = 0.00045;
                  break;
               case 2:
                  factor = 0.000225;
                  break;
               case 3:
                  factor = 0.0001125;
                  break;
               case 4:
                  factor = 0.012387096774;
                  break;
               case 5:
                  factor = 1.92E06;
                  break;
               case 6:
                  factor = 240000.0;
                  break;
               case 7:
                  factor = 0.13333333333;
                  break;
               case 8:
                  factor = 0.1;
                  break;
               case 9:
                  factor = 1.6;
                  break;
               case 10:
                  factor = 0.066666666667;
                  break;
               case 11:
                  factor = 0.8;
                  break;
               case 13:
                  factor = 0.9375;
                  break;
               case 14:
                  factor = 0.25;
                  break;
               case 15:
                  factor = 0.22727272727;
                  break;
               case 16:
                  factor = 0.0625;
                  break;
               case 17:
                  factor = 0.055865921788;
                  break;
               case 18:
                  factor = 0.192;
                  break;
               case 19:
                  factor = 0.000192;
                  break;
               case 20:
                  factor = 0.0192;
                  break;
               case 21:
                  factor = 0.00192;
                  break;
               case 22:
                  factor = 0.0006;
                  break;
               case 23:
                  factor = 0.0048;
                  break;
               // Only row 12's default jumps out this way; every other row's default assigns 0.0
               // in place, so an unknown target gives 0.0 in both styles.
               default:
                  break byUnit;
               }
               break resolved;
            // For source 13, target 5 and value v, the inner call runs row 0 with target 13, whose
            // factor is 1041.6666667, and the outer call runs row 0 with target 5 on v divided by
            // that result. Both calls start from unit 0, so neither reaches this default again and
            // the rerouting stops after one level.
            default:
               // sources 13 to 23 have no row: value divided by row 0's factor to the source is the
               // amount in unit 0, which row 0 then converts to the target
               return convertDataTransfer(0, toUnit, value / convertDataTransfer(0, fromUnit, 1.0));
            }
            // break byUnit is the only way to get here; every row for sources 0 to 12 leaves with
            // break resolved first, so a pair the row knows is never overwritten
            factor = 0.0;
         }

         // the pair is fully captured in the single factor, and applyFactor receives no unit
         // indices; an unknown target arrives here as 0.0
         return this.ratioConverter.applyFactor(value, factor);
      }
   }

   /**
    * Same labeled-block layout as convertDataTransfer over ten units, with no rerouting: sources
    * outside 0 to 9 fall to the outer default and get 0.0. Sources 0, 2, 3 and 5 share one set of
    * entries, as do 4, 6 and 9, and pairs within one group give 1.0, e.g. 0 to 5 or 4 to 9.
    */
   public final double convertCurrent(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      if (fromUnit == toUnit) {
         return value;
      } else {
         // cases that only break keep the initial factor; unknown pairs end at 0.0
         double factor = 2.9979245368E06;
         // same layout as convertDataTransfer: rows per source, break resolved keeps a matched
         // factor, and the outer default or break byUnit ends at 0.0
         resolved: {
            // Exited by break byUnit only from row 9's default; the outer default's plain break
            // leaves the same switch and also reaches the zeroing line.
            byUnit:
            switch(fromUnit) {
            // Row 0 lists targets 1 to 9; target 0 never gets here because equal indices returned
            // earlier, so its default covers unknown targets only.
            case 0:
               switch(toUnit) {
               case 1:
                  factor = 10.0;
                  break;
               case 2:
                  factor = 1.0;
                  break;
               case 3:
                  factor = 1.0;
                  break;
               case 4:
                  factor = 2.9979245368E10;
                  break;
               case 5:
                  factor = 1.0;
                  break;
               case 6:
                  factor = 2.9979245368E10;
                  break;
               case 7:
                  factor = 0.01;
                  break;
               case 8:
                  factor = 10000.0;
                  break;
               case 9:
                  factor = 2.9979245368E10;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 1 is one tenth of row 0 for every target, and target 0 is taken out first to
            // give 0.1, the reciprocal of row 0's 10.0.
            case 1:
               if (toUnit != 0) {
                  switch(toUnit) {
                  case 2:
                     factor = 0.1;
                     break;
                  case 3:
                     factor = 0.1;
                     break;
                  case 4:
                     factor = 2.9979245368E09;
                     break;
                  case 5:
                     factor = 0.1;
                     break;
                  case 6:
                     factor = 2.9979245368E09;
                     break;
                  case 7:
                     factor = 0.001;
                     break;
                  case 8:
                     factor = 1000.0;
                     break;
                  case 9:
                     factor = 2.9979245368E09;
                     break;
                  default:
                     factor = 0.0;
                  }
                  break resolved;
               }
               // Reached only for target 0 from row 1.
               factor = 0.1;
               break resolved;
            case 2:
               switch(toUnit) {
               case 0:
                  factor = 1.0;
                  break;
               case 1:
                  factor = 10.0;
                  break;
               case 3:
                  factor = 1.0;
                  break;
               case 4:
                  factor = 2.9979245368E10;
                  break;
               case 5:
                  factor = 1.0;
                  break;
               case 6:
                  factor = 2.9979245368E10;
                  break;
               case 7:
                  factor = 0.01;
                  break;
               case 8:
                  factor = 10000.0;
                  break;
               case 9:
                  factor = 2.9979245368E10;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            case 3:
               switch(toUnit) {
               case 0:
                  factor = 1.0;
                  break;
               case 1:
                  factor = 10.0;
                  break;
               case 2:
                  factor = 1.0;
                  break;
               case 4:
                  factor = 2.9979245368E10;
                  break;
               case 5:
                  factor = 1.0;
                  break;
               case 6:
                  factor = 2.9979245368E10;
                  break;
               case 7:
                  factor = 0.01;
                  break;
               case 8:
                  factor = 10000.0;
                  break;
               case 9:
                  factor = 2.9979245368E10;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 4 entries are row 0's divided by 2.9979245368E10: 3.335641e-11 toward 0 is that
            // reciprocal to the digits kept, and 3.335641e-07 toward 8 is 10000 times it.
            case 4:
               switch(toUnit) {
               case 0:
                  factor = 3.335641e-11;
                  break;
               case 1:
                  factor = 3.335641e-10;
                  break;
               case 2:
                  factor = 3.335641e-11;
                  break;
               case 3:
                  factor = 3.335641e-11;
                  break;
               case 5:
                  factor = 3.335641e-11;
                  break;
               case 6:
                  factor = 1.0;
                  break;
               case 7:
                  factor = 3.335641e-13;
                  break;
               case 8:
                  factor = 3.335641e-07;
                  break;
               case 9:
                  factor = 1.0;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            case 5:
               switch(toUnit) {
               case 0:
                  factor = 1.0;
                  break;
               case 1:
                  factor = 10.0;
                  break;
               case 2:
                  factor = 1.0;
                  break;
               case 3:
                  factor = 1.0;
                  break;
               case 4:
                  factor = 2.9979245368E10;
                  break;
               case 6:
                  factor = 2.9979245368E10;
                  break;
               case 7:
                  factor = 0.01;
                  break;
               case 8:
                  factor = 10000.0;
                  break;
               case 9:
                  factor = 2.9979245368E10;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            case 6:
               switch(toUnit) {
               case 0:
                  factor = 3.335641e-11;
                  break;
               case 1:
                  factor = 3.335641e-10;
                  break;
               case 2:
                  factor = 3.335641e-11;
                  break;
               case 3:
                  factor = 3.335641e-11;
                  break;
               case 4:
                  factor = 1.0;
                  break;
               case 5:
                  factor = 3.335641e-11;
                  break;
               case 7:
                  factor = 3.335641e-13;
                  break;
               case 8:
                  factor = 3.335641e-07;
                  break;
               case 9:
                  factor = 1.0;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            case 7:
               switch(toUnit) {
               case 0:
                  factor = 100.0;
                  break;
               case 1:
                  factor = 1000.0;
                  break;
               case 2:
                  factor = 100.0;
                  break;
               case 3:
                  factor = 100.0;
                  break;
               case 4:
                  factor = 2.9979245368E12;
                  break;
               case 5:
                  factor = 100.0;
                  break;
               case 6:
                  factor = 2.9979245368E12;
                  break;
               case 8:
                  factor = 1E06;
                  break;
               case 9:
                  factor = 2.9979245368E12;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 8 is row 0 divided by 10000, row 0's factor toward 8: 0.0001 toward 0 and 1e-06
            // toward 7.
            case 8:
               switch(toUnit) {
               case 0:
                  factor = 0.0001;
                  break;
               case 1:
                  factor = 0.001;
                  break;
               case 2:
                  factor = 0.0001;
                  break;
               case 3:
                  factor = 0.0001;
                  break;
               // Targets 4, 6 and 9 only break, keeping the starting 2.9979245368E06, which is row
               // 0's 2.9979245368E10 divided by 10000.
               case 4:
               case 6:
               case 9:
                  break;
               case 5:
                  factor = 0.0001;
                  break;
               case 7:
                  factor = 1e-06;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 9 equals row 4 entry for entry, with target 4 at 1.0 in place of row 4's own
            // target 9 entry.
            case 9:
               switch(toUnit) {
               case 0:
                  factor = 3.335641e-11;
                  break;
               case 1:
                  factor = 3.335641e-10;
                  break;
               case 2:
                  factor = 3.335641e-11;
                  break;
               case 3:
                  factor = 3.335641e-11;
                  break;
               case 4:
                  factor = 1.0;
                  break;
               case 5:
                  factor = 3.335641e-11;
                  break;
               case 6:
                  factor = 1.0;
                  break;
               case 7:
                  factor = 3.335641e-13;
                  break;
               case 8:
                  factor = 3.335641e-07;
                  break;
               // Row 9 leaves through break byUnit on an unknown target while rows 0 to 8 assign
               // 0.0 in their own defaults; the applied factor is 0.0 either way.
               default:
                  break byUnit;
               }
               break resolved;
            // A source outside 0 to 9 breaks out of this switch only, not out of resolved, so it
            // reaches the zeroing line.
            default:
               break;
            }
            // Reached from the outer default and from row 9's default; every listed pair has
            // already left through break resolved.
            factor = 0.0;
         }

         return this.ratioConverter.applyFactor(value, factor);
      }
   }

   /**
    * Four-unit table applied through applyFactor in which units 0 and 3 are equivalent: both rows
    * give 39.37007874 toward 1, 0.03937007874 toward 2, and 1.0 toward each other. Units 0 and 2
    * are 25.4 apart in both directions: row 0 gives 0.03937007874 toward 2 and row 2 keeps 25.4
    * toward 0.
    */
   public final double convertDigitalImageResolution(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      if (fromUnit == toUnit) {
         return value;
      } else {
         // cases that only break keep the initial factor; unknown pairs end at 0.0
         double factor = 25.4;
         // Opened so that each row knowing its pair can leave with break resolved and skip the
         // zeroing line after the switch.
         resolved: {
            byUnit:
            switch(fromUnit) {
            case 0:
               switch(toUnit) {
               case 1:
                  factor = 39.37007874;
                  break;
               case 2:
                  factor = 0.03937007874;
                  break;
               case 3:
                  factor = 1.0;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 1 splits off target 0 to give 0.0254, the reciprocal of row 0's 39.37007874;
            // toward 3 it gives the same 0.0254 because 0 and 3 are equivalent.
            case 1:
               if (toUnit != 0) {
                  switch(toUnit) {
                  case 2:
                     factor = 0.001;
                     break;
                  case 3:
                     factor = 0.0254;
                     break;
                  default:
                     factor = 0.0;
                  }
                  break resolved;
               }
               factor = 0.0254;
               break resolved;
            // Row 2 leaves the starting 25.4 in place for two targets: target 0 only breaks, and
            // target 3 skips the inner switch altogether, so both leave with 25.4.
            case 2:
               if (toUnit != 3) {
                  switch(toUnit) {
                  case 0:
                     break;
                  case 1:
                     factor = 1000.0;
                     break;
                  default:
                     factor = 0.0;
                  }
               }
               // Runs for every target of row 2, whether or not the inner switch ran, so both the
               // default's 0.0 and the kept 25.4 survive to applyFactor.
               break resolved;
            // Row 3 repeats row 0's entries because units 0 and 3 are equivalent here.
            case 3:
               switch(toUnit) {
               case 0:
                  factor = 1.0;
                  break;
               case 1:
                  factor = 39.37007874;
                  break;
               case 2:
                  factor = 0.03937007874;
                  break;
               // Row 3's unknown targets take break byUnit to reach the zeroing line.
               default:
                  break byUnit;
               }
               break resolved;
            // Sources outside 0 to 3 break out of the switch only and end at 0.0.
            default:
               break;
            }
            factor = 0.0;
         }

         return this.ratioConverter.applyFactor(value, factor);
      }
   }

   /**
    * Eight-unit table applied through applyFactor, one factor per ordered pair, with opposite
    * pairs reciprocal: 0 to 1 is 0.006015304934 and 1 to 0 is 166.2426113, and 6 to 7 is
    * 1.112653456e-10 against 8.987524324E09 back. Sources outside 0 to 7 and unknown targets get
    * 0.0.
    */
   public final double convertResistivity(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      if (fromUnit == toUnit) {
         return value;
      } else {
         // cases that only break keep the initial factor; unknown pairs end at 0.0
         double factor = 1E06;
         // A row that knows its pair leaves this block; row 7's default and the outer default fall
         // to the zeroing line at its end.
         resolved: {
            byUnit:
            switch(fromUnit) {
            case 0:
               switch(toUnit) {
               case 1:
                  factor = 0.006015304934;
                  break;
               case 2:
                  factor = 0.001;
                  break;
               case 3:
                  factor = 0.0003937007874;
                  break;
               case 4:
                  factor = 1e-09;
                  break;
               case 5:
                  factor = 3.937007874e-10;
                  break;
               case 6:
                  factor = 1e-11;
                  break;
               case 7:
                  factor = 1.112653456e-21;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 1's target 0 is handled outside the inner switch with 166.2426113; every other
            // entry is row 0's times that value, e.g. 0.001 × 166.2426113 ≈ 0.1662426113 toward 2.
            case 1:
               if (toUnit != 0) {
                  switch(toUnit) {
                  case 2:
                     factor = 0.1662426113;
                     break;
                  case 3:
                     factor = 0.065449846969;
                     break;
                  case 4:
                     factor = 1.662426113e-07;
                     break;
                  case 5:
                     factor = 6.5449846969e-08;
                     break;
                  case 6:
                     factor = 1.662426113e-09;
                     break;
                  case 7:
                     factor = 1.84970416e-19;
                     break;
                  default:
                     factor = 0.0;
                  }
                  break resolved;
               }
               factor = 166.2426113;
               break resolved;
            case 2:
               switch(toUnit) {
               case 0:
                  factor = 1000.0;
                  break;
               case 1:
                  factor = 6.015304934;
                  break;
               case 3:
                  factor = 0.3937007874;
                  break;
               case 4:
                  factor = 1e-06;
                  break;
               case 5:
                  factor = 3.937007874e-07;
                  break;
               case 6:
                  factor = 1e-08;
                  break;
               case 7:
                  factor = 1.112653456e-18;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            case 3:
               switch(toUnit) {
               case 0:
                  factor = 2540.0;
                  break;
               case 1:
                  factor = 15.278874532;
                  break;
               case 2:
                  factor = 2.54;
                  break;
               case 4:
                  factor = 2.54e-06;
                  break;
               case 5:
                  factor = 1e-06;
                  break;
               case 6:
                  factor = 2.54e-08;
                  break;
               case 7:
                  factor = 2.8261397782e-18;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 4 is row 2 times 1E06, the reciprocal of row 2's 1e-06 toward 4: 1000.0 × 1E06 =
            // 1E09 toward 0, and 0.3937007874 × 1E06 = 393700.7874 toward 3.
            case 4:
               switch(toUnit) {
               case 0:
                  factor = 1E09;
                  break;
               case 1:
                  factor = 6.015304934E06;
                  break;
               // Target 2 only breaks and keeps the starting 1E06, which is that reciprocal.
               case 2:
                  break;
               case 3:
                  factor = 393700.7874;
                  break;
               case 5:
                  factor = 0.3937007874;
                  break;
               case 6:
                  factor = 0.01;
                  break;
               case 7:
                  factor = 1.112653456e-12;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 5 is row 4 times 2.54, the reciprocal of row 4's 0.3937007874 toward 5: 1E09 ×
            // 2.54 = 2.54E09 toward 0 and 2.54 toward 4 itself.
            case 5:
               switch(toUnit) {
               case 0:
                  factor = 2.54E09;
                  break;
               case 1:
                  factor = 1.5278874532E07;
                  break;
               case 2:
                  factor = 2.54E06;
                  break;
               // Target 3 only breaks and keeps 1E06; row 3 gives 1e-06 toward 5, its reciprocal.
               case 3:
                  break;
               case 4:
                  factor = 2.54;
                  break;
               case 6:
                  factor = 0.0254;
                  break;
               case 7:
                  factor = 2.8261397782e-12;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 6 checks target 7 first; its inner entries are row 4's times 100, the reciprocal
            // of row 4's 0.01 toward 6, e.g. 1E09 × 100 = 1E11 toward 0.
            case 6:
               if (toUnit != 7) {
                  switch(toUnit) {
                  case 0:
                     factor = 1E11;
                     break;
                  case 1:
                     factor = 6.015304934E08;
                     break;
                  case 2:
                     factor = 1E08;
                     break;
                  case 3:
                     factor = 3.937007874E07;
                     break;
                  case 4:
                     factor = 100.0;
                     break;
                  case 5:
                     factor = 39.37007874;
                     break;
                  default:
                     factor = 0.0;
                  }
                  break resolved;
               }
               // Reached only for target 7: 1.112653456e-10 is row 4's 1.112653456e-12 times 100,
               // in line with the rest of row 6.
               factor = 1.112653456e-10;
               break resolved;
            // Row 7 entries are row 6's divided by 1.112653456e-10, so 8.987524324E09 toward 6 is
            // about its reciprocal and 8.987524324E11 toward 4 is 100 times that.
            case 7:
               switch(toUnit) {
               case 0:
                  factor = 8.987524324E20;
                  break;
               case 1:
                  factor = 5.4062699411E18;
                  break;
               case 2:
                  factor = 8.987524324E17;
                  break;
               case 3:
                  factor = 3.5383954031E17;
                  break;
               case 4:
                  factor = 8.987524324E11;
                  break;
               case 5:
                  factor = 3.5383954031E11;
                  break;
               case 6:
                  factor = 8.987524324E09;
                  break;
               // Only row 7 leaves through break byUnit; the other rows' defaults set 0.0
               // themselves.
               default:
                  break byUnit;
               }
               break resolved;
            default:
               break;
            }
            // Reached only by row 7's default and by the outer default's plain break.
            factor = 0.0;
         }

         return this.ratioConverter.applyFactor(value, factor);
      }
   }

   /**
    * Six-unit table applied through applyFactor with no labeled blocks, because factor starts at
    * 0.0: any case that only breaks, and any unknown pair, keeps that 0.0. Opposite pairs are
    * reciprocals, e.g. 0 to 2 is 0.001 and 2 to 0 is 1000.0, and 4 to 5 is 100000.0 against 1e-05
    * back.
    */
   public final double convertChemical(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      if (fromUnit == toUnit) {
         return value;
      } else {
         double factor = 0.0;
         // Every row ends with a plain break out of this switch, so at most one assignment reaches
         // applyFactor.
         switch(fromUnit) {
         case 0:
            switch(toUnit) {
            case 1:
               factor = 0.035314666721;
               break;
            case 2:
               factor = 0.001;
               break;
            case 3:
               factor = 0.016018463532;
               break;
            case 4:
               factor = 0.00101325;
               break;
            case 5:
               factor = 101.325;
               break;
            default:
               break;
            }
            break;
         // Row 1 handles target 0 outside the inner switch with 28.316846593, the reciprocal of
         // row 0's 0.035314666721; its inner entries are row 0's times that value, e.g. 0.001 ×
         // 28.316846593 ≈ 0.028316846593 toward 2.
         case 1:
            if (toUnit != 0) {
               switch(toUnit) {
               case 2:
                  factor = 0.028316846593;
                  break;
               case 3:
                  factor = 0.45359237448;
                  break;
               case 4:
                  factor = 0.02869204481;
                  break;
               case 5:
                  factor = 2869.204481;
                  break;
               default:
                  break;
               }
               break;
            }
            factor = 28.316846593;
            break;
         // Row 2 is row 0 times 1000.0, its own factor toward 0: 0.035314666721 becomes
         // 35.314666721 toward 1.
         case 2:
            switch(toUnit) {
            case 0:
               factor = 1000.0;
               break;
            case 1:
               factor = 35.314666721;
               break;
            case 3:
               factor = 16.018463532;
               break;
            case 4:
               factor = 1.01325;
               break;
            case 5:
               factor = 101325.0;
               break;
            default:
               break;
            }
            break;
         // Row 3 is row 0 times 62.427959961, the reciprocal of row 0's 0.016018463532 toward 3;
         // toward 1 that gives 2.2046226001.
         case 3:
            switch(toUnit) {
            case 0:
               factor = 62.427959961;
               break;
            case 1:
               factor = 2.2046226001;
               break;
            case 2:
               factor = 0.062427959961;
               break;
            case 4:
               factor = 0.06325513043;
               break;
            case 5:
               factor = 6325.513043;
               break;
            default:
               break;
            }
            break;
         // Row 4 splits off target 5 (100000.0); its inner entries are row 0's times 986.92326672,
         // the reciprocal of row 0's 0.00101325 toward 4.
         case 4:
            if (toUnit != 5) {
               switch(toUnit) {
               case 0:
                  factor = 986.92326672;
                  break;
               case 1:
                  factor = 34.852866243;
                  break;
               case 2:
                  factor = 0.98692326672;
                  break;
               case 3:
                  factor = 15.808994357;
                  break;
               default:
                  break;
               }
               break;
            }
            factor = 100000.0;
            break;
         // Row 5 is row 4 divided by 100000, e.g. 986.92326672 / 100000 = 0.0098692326672 toward
         // 0.
         case 5:
            switch(toUnit) {
            case 0:
               factor = 0.0098692326672;
               break;
            case 1:
               factor = 0.00034852866243;
               break;
            case 2:
               factor = 9.8692326672e-06;
               break;
            case 3:
               factor = 0.00015808994357;
               break;
            case 4:
               factor = 1e-05;
               break;
            default:
               break;
            }
            break;
         // An unknown source leaves factor at 0.0 and reaches applyFactor with it.
         default:
            break;
         }

         return this.ratioConverter.applyFactor(value, factor);
      }
   }

   /**
    * Three-unit table applied through applyFactor, with factor starting at 0.0 so unknown pairs
    * stay 0.0. Units 0 and 1 are a factor of 10 apart both ways; unit 2 pairs with unit 0 through
    * 1.1512779185 and 0.8686, whose product is about 1, and 8.686 toward 1 is ten times 0.8686.
    */
   public final double convertDecibel(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      if (fromUnit == toUnit) {
         return value;
      } else {
         double factor = 0.0;
         switch(fromUnit) {
         case 0:
            switch(toUnit) {
            case 1:
               factor = 10.0;
               break;
            case 2:
               factor = 1.1512779185;
               break;
            default:
               break;
            }
            break;
         // Row 1 checks target 0 first, then target 2; any other target breaks out with factor
         // still 0.0.
         case 1:
            if (toUnit != 0) {
               if (toUnit != 2) {
                  break;
               }
               // One tenth of row 0's 1.1512779185, in line with unit 1 giving 0.1 toward unit 0.
               factor = 0.11512779185;
               break;
            }
            factor = 0.1;
            break;
         case 2:
            switch(toUnit) {
            case 0:
               factor = 0.8686;
               break;
            case 1:
               factor = 8.686;
               break;
            default:
               break;
            }
            break;
         default:
            break;
         }

         return this.ratioConverter.applyFactor(value, factor);
      }
   }

   /**
    * Ten-unit table applied through applyFactor with labeled exits as in convertCurrent. Rows 1, 5
    * and 6 match apart from their own index and give 1.0 among themselves, as do rows 4 and 8.
    * Entries step by powers of ten except toward unit 9, which carries 8.99 as its mantissa, e.g.
    * row 0 gives 8.99E20 toward 9.
    */
   public final double convertConductance(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      if (fromUnit == toUnit) {
         return value;
      } else {
         // cases that only break keep the initial factor; unknown pairs end at 0.0
         double factor = 1.1123470523e-12;
         // Row 9's targets 4 and 8 rely on the starting 1.1123470523e-12 kept inside this block.
         resolved: {
            byUnit:
            switch(fromUnit) {
            case 0:
               switch(toUnit) {
               case 1:
                  factor = 1E15;
                  break;
               case 2:
                  factor = 1E06;
                  break;
               case 3:
                  factor = 1000.0;
                  break;
               case 4:
                  factor = 1E09;
                  break;
               case 5:
                  factor = 1E15;
                  break;
               case 6:
                  factor = 1E15;
                  break;
               case 7:
                  factor = 1E12;
                  break;
               case 8:
                  factor = 1E09;
                  break;
               case 9:
                  factor = 8.99E20;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 1 takes target 0 outside the inner switch for 1e-15, the reciprocal of row 0's
            // 1E15; its other entries are row 0's divided by 1E15, e.g. 1E06 / 1E15 = 1e-09 toward
            // 2.
            case 1:
               if (toUnit != 0) {
                  switch(toUnit) {
                  case 2:
                     factor = 1e-09;
                     break;
                  case 3:
                     factor = 1e-12;
                     break;
                  case 4:
                     factor = 1e-06;
                     break;
                  case 5:
                     factor = 1.0;
                     break;
                  case 6:
                     factor = 1.0;
                     break;
                  case 7:
                     factor = 0.001;
                     break;
                  case 8:
                     factor = 1e-06;
                     break;
                  case 9:
                     factor = 899000.0;
                     break;
                  default:
                     factor = 0.0;
                  }
                  break resolved;
               }
               // Reached only for target 0 from row 1.
               factor = 1e-15;
               break resolved;
            case 2:
               switch(toUnit) {
               case 0:
                  factor = 1e-06;
                  break;
               case 1:
                  factor = 1E09;
                  break;
               case 3:
                  factor = 0.001;
                  break;
               case 4:
                  factor = 1000.0;
                  break;
               case 5:
                  factor = 1E09;
                  break;
               case 6:
                  factor = 1E09;
                  break;
               case 7:
                  factor = 1E06;
                  break;
               case 8:
                  factor = 1000.0;
                  break;
               case 9:
                  factor = 8.99E14;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            case 3:
               switch(toUnit) {
               case 0:
                  factor = 0.001;
                  break;
               case 1:
                  factor = 1E12;
                  break;
               case 2:
                  factor = 1000.0;
                  break;
               case 4:
                  factor = 1E06;
                  break;
               case 5:
                  factor = 1E12;
                  break;
               case 6:
                  factor = 1E12;
                  break;
               case 7:
                  factor = 1E09;
                  break;
               case 8:
                  factor = 1E06;
                  break;
               case 9:
                  factor = 8.99E17;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            case 4:
               switch(toUnit) {
               case 0:
                  factor = 1e-09;
                  break;
               case 1:
                  factor = 1E06;
                  break;
               case 2:
                  factor = 0.001;
                  break;
               case 3:
                  factor = 1e-06;
                  break;
               case 5:
                  factor = 1E06;
                  break;
               case 6:
                  factor = 1E06;
                  break;
               case 7:
                  factor = 1000.0;
                  break;
               case 8:
                  factor = 1.0;
                  break;
               case 9:
                  factor = 8.99E11;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            case 5:
               switch(toUnit) {
               case 0:
                  factor = 1e-15;
                  break;
               case 1:
                  factor = 1.0;
                  break;
               case 2:
                  factor = 1e-09;
                  break;
               case 3:
                  factor = 1e-12;
                  break;
               case 4:
                  factor = 1e-06;
                  break;
               case 6:
                  factor = 1.0;
                  break;
               case 7:
                  factor = 0.001;
                  break;
               case 8:
                  factor = 1e-06;
                  break;
               case 9:
                  factor = 899000.0;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            case 6:
               switch(toUnit) {
               case 0:
                  factor = 1e-15;
                  break;
               case 1:
                  factor = 1.0;
                  break;
               case 2:
                  factor = 1e-09;
                  break;
               case 3:
                  factor = 1e-12;
                  break;
               case 4:
                  factor = 1e-06;
                  break;
               case 5:
                  factor = 1.0;
                  break;
               case 7:
                  factor = 0.001;
                  break;
               case 8:
                  factor = 1e-06;
                  break;
               case 9:
                  factor = 899000.0;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            case 7:
               switch(toUnit) {
               case 0:
                  factor = 1e-12;
                  break;
               case 1:
                  factor = 1000.0;
                  break;
               case 2:
                  factor = 1e-06;
                  break;
               case 3:
                  factor = 1e-09;
                  break;
               case 4:
                  factor = 0.001;
                  break;
               case 5:
                  factor = 1000.0;
                  break;
               case 6:
                  factor = 1000.0;
                  break;
               case 8:
                  factor = 0.001;
                  break;
               case 9:
                  factor = 8.99E08;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            case 8:
               switch(toUnit) {
               case 0:
                  factor = 1e-09;
                  break;
               case 1:
                  factor = 1E06;
                  break;
               case 2:
                  factor = 0.001;
                  break;
               case 3:
                  factor = 1e-06;
                  break;
               case 4:
                  factor = 1.0;
                  break;
               case 5:
                  factor = 1E06;
                  break;
               case 6:
                  factor = 1E06;
                  break;
               case 7:
                  factor = 1000.0;
                  break;
               case 9:
                  factor = 8.99E11;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 9 entries are row 1's times 1.1123470523e-06, its factor toward 1, e.g. 1e-15 ×
            // 1.1123470523e-06 ≈ 1.1123470523e-21 toward 0; that multiplier is about the
            // reciprocal of row 1's 899000.0 toward 9.
            case 9:
               switch(toUnit) {
               case 0:
                  factor = 1.1123470523e-21;
                  break;
               case 1:
                  factor = 1.1123470523e-06;
                  break;
               case 2:
                  factor = 1.1123470523e-15;
                  break;
               case 3:
                  factor = 1.1123470523e-18;
                  break;
               // Targets 4 and 8 only break and keep the starting 1.1123470523e-12, which is
               // 1.1123470523e-06 × 1e-06, using row 1's 1e-06 toward each.
               case 4:
               case 8:
                  break;
               case 5:
                  factor = 1.1123470523e-06;
                  break;
               case 6:
                  factor = 1.1123470523e-06;
                  break;
               case 7:
                  factor = 1.1123470523e-09;
                  break;
               // Unknown targets of row 9 take break byUnit to the zeroing line.
               default:
                  break byUnit;
               }
               break resolved;
            // Sources outside 0 to 9 leave only the switch and are zeroed.
            default:
               break;
            }
            factor = 0.0;
         }

         return this.ratioConverter.applyFactor(value, factor);
      }
   }

   /**
    * Ten-unit table applied through applyFactor with labeled exits. Sources 0, 2, 3, 8 and 9 share
    * identical entries and give 1.0 among themselves; 1 to 0 gives 20.0 and 0 to 1 gives 0.05, and
    * from the shared group targets 4 to 7 get 1E06, 100000.0, 1000.0 and 100.0.
    */
   public final double convertRadiationDoseEquivalent(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      if (fromUnit == toUnit) {
         return value;
      } else {
         // cases that only break keep the initial factor; unknown pairs end at 0.0
         double factor = 10.0;
         resolved: {
            byUnit:
            switch(fromUnit) {
            case 0:
               switch(toUnit) {
               case 1:
                  factor = 0.05;
                  break;
               case 2:
                  factor = 1.0;
                  break;
               case 3:
                  factor = 1.0;
                  break;
               case 4:
                  factor = 1E06;
                  break;
               case 5:
                  factor = 100000.0;
                  break;
               case 6:
                  factor = 1000.0;
                  break;
               case 7:
                  factor = 100.0;
                  break;
               case 8:
                  factor = 1.0;
                  break;
               case 9:
                  factor = 1.0;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 1 handles target 0 outside the inner switch; all its entries are row 0's times
            // 20.0, e.g. 1E06 × 20 = 2E07 toward 4.
            case 1:
               if (toUnit != 0) {
                  switch(toUnit) {
                  case 2:
                     factor = 20.0;
                     break;
                  case 3:
                     factor = 20.0;
                     break;
                  case 4:
                     factor = 2E07;
                     break;
                  case 5:
                     factor = 2E06;
                     break;
                  case 6:
                     factor = 20000.0;
                     break;
                  case 7:
                     factor = 2000.0;
                     break;
                  case 8:
                     factor = 20.0;
                     break;
                  case 9:
                     factor = 20.0;
                     break;
                  default:
                     factor = 0.0;
                  }
                  break resolved;
               }
               // Reached only for target 0 from row 1.
               factor = 20.0;
               break resolved;
            case 2:
               switch(toUnit) {
               case 0:
                  factor = 1.0;
                  break;
               case 1:
                  factor = 0.05;
                  break;
               case 3:
                  factor = 1.0;
                  break;
               case 4:
                  factor = 1E06;
                  break;
               case 5:
                  factor = 100000.0;
                  break;
               case 6:
                  factor = 1000.0;
                  break;
               case 7:
                  factor = 100.0;
                  break;
               case 8:
                  factor = 1.0;
                  break;
               case 9:
                  factor = 1.0;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            case 3:
               switch(toUnit) {
               case 0:
                  factor = 1.0;
                  break;
               case 1:
                  factor = 0.05;
                  break;
               case 2:
                  factor = 1.0;
                  break;
               case 4:
                  factor = 1E06;
                  break;
               case 5:
                  factor = 100000.0;
                  break;
               case 6:
                  factor = 1000.0;
                  break;
               case 7:
                  factor = 100.0;
                  break;
               case 8:
                  factor = 1.0;
                  break;
               case 9:
                  factor = 1.0;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            case 4:
               switch(toUnit) {
               case 0:
                  factor = 1e-06;
                  break;
               case 1:
                  factor = 5e-08;
                  break;
               case 2:
                  factor = 1e-06;
                  break;
               case 3:
                  factor = 1e-06;
                  break;
               case 5:
                  factor = 0.1;
                  break;
               case 6:
                  factor = 0.001;
                  break;
               case 7:
                  factor = 0.0001;
                  break;
               case 8:
                  factor = 1e-06;
                  break;
               case 9:
                  factor = 1e-06;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 5 is row 0 scaled by 1e-05, the reciprocal of row 0's 100000.0 toward 5: 1e-05
            // toward 0 and 1000.0 × 1e-05 = 0.01 toward 6.
            case 5:
               switch(toUnit) {
               case 0:
                  factor = 1e-05;
                  break;
               case 1:
                  factor = 5e-07;
                  break;
               case 2:
                  factor = 1e-05;
                  break;
               case 3:
                  factor = 1e-05;
                  break;
               // Target 4 only breaks and keeps the starting 10.0, the reciprocal of row 4's 0.1
               // toward 5.
               case 4:
                  break;
               case 6:
                  factor = 0.01;
                  break;
               case 7:
                  factor = 0.001;
                  break;
               case 8:
                  factor = 1e-05;
                  break;
               case 9:
                  factor = 1e-05;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            case 6:
               switch(toUnit) {
               case 0:
                  factor = 0.001;
                  break;
               case 1:
                  factor = 5e-05;
                  break;
               case 2:
                  factor = 0.001;
                  break;
               case 3:
                  factor = 0.001;
                  break;
               case 4:
                  factor = 1000.0;
                  break;
               case 5:
                  factor = 100.0;
                  break;
               case 7:
                  factor = 0.1;
                  break;
               case 8:
                  factor = 0.001;
                  break;
               case 9:
                  factor = 0.001;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 7 is row 0 times 0.01, the reciprocal of row 0's 100.0 toward 7: 1E06 × 0.01 =
            // 10000.0 toward 4.
            case 7:
               switch(toUnit) {
               case 0:
                  factor = 0.01;
                  break;
               case 1:
                  factor = 0.0005;
                  break;
               case 2:
                  factor = 0.01;
                  break;
               case 3:
                  factor = 0.01;
                  break;
               case 4:
                  factor = 10000.0;
                  break;
               case 5:
                  factor = 1000.0;
                  break;
               // Target 6 only breaks and keeps the starting 10.0, the reciprocal of row 6's 0.1
               // toward 7.
               case 6:
                  break;
               case 8:
                  factor = 0.01;
                  break;
               case 9:
                  factor = 0.01;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            case 8:
               switch(toUnit) {
               case 0:
                  factor = 1.0;
                  break;
               case 1:
                  factor = 0.05;
                  break;
               case 2:
                  factor = 1.0;
                  break;
               case 3:
                  factor = 1.0;
                  break;
               case 4:
                  factor = 1E06;
                  break;
               case 5:
                  factor = 100000.0;
                  break;
               case 6:
                  factor = 1000.0;
                  break;
               case 7:
                  factor = 100.0;
                  break;
               case 9:
                  factor = 1.0;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            case 9:
               switch(toUnit) {
               case 0:
                  factor = 1.0;
                  break;
               case 1:
                  factor = 0.05;
                  break;
               case 2:
                  factor = 1.0;
                  break;
               case 3:
                  factor = 1.0;
                  break;
               case 4:
                  factor = 1E06;
                  break;
               case 5:
                  factor = 100000.0;
                  break;
               case 6:
                  factor = 1000.0;
                  break;
               case 7:
                  factor = 100.0;
                  break;
               case 8:
                  factor = 1.0;
                  break;
               // Row 9's unknown targets use break byUnit; this exit and the outer default's plain
               // break both reach the zeroing line.
               default:
                  break byUnit;
               }
               break resolved;
            default:
               break;
            }
            factor = 0.0;
         }

         return this.ratioConverter.applyFactor(value, factor);
      }
   }

   /**
    * Four-unit table applied through applyFactor with labeled exits. Unit 0 gives 1E06 toward 1
    * and 1000.0 toward 2, so 1 to 2 and 2 to 0 both come to 0.001, which lets those two cases keep
    * the starting factor. Unit 3 pairs with unit 2 through 0.258 and 3.8759689922, whose product
    * is about 1.
    */
   public final double convertRadiationExposure(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      if (fromUnit == toUnit) {
         return value;
      } else {
         // cases that only break keep the initial factor; unknown pairs end at 0.0
         double factor = 0.001;
         resolved: {
            byUnit:
            switch(fromUnit) {
            case 0:
               switch(toUnit) {
               case 1:
                  factor = 1E06;
                  break;
               case 2:
                  factor = 1000.0;
                  break;
               case 3:
                  factor = 3875.9689922;
                  break;
               default:
                  factor = 0.0;
               }
               break resolved;
            // Row 1 handles target 0 outside the inner switch with 1e-06; toward 3 it gives
            // 0.0038759689922, row 2's 3.8759689922 divided by 1000.
            case 1:
               if (toUnit != 0) {
                  switch(toUnit) {
                  // Target 2 only breaks and keeps 0.001, the reciprocal of row 2's 1000.0 toward
                  // 1.
                  case 2:
                     break;
                  case 3:
                     factor = 0.0038759689922;
                     break;
                  default:
                     factor = 0.0;
                  }
                  break resolved;
               }
               factor = 1e-06;
               break resolved;
            // Row 2 handles target 3 outside the inner switch; target 0 only breaks and keeps
            // 0.001, and target 1 gives 1000.0.
            case 2:
               if (toUnit != 3) {
                  switch(toUnit) {
                  case 0:
                     break;
                  case 1:
                     factor = 1000.0;
                     break;
                  default:
                     factor = 0.0;
                  }
                  break resolved;
               }
               factor = 3.8759689922;
               break resolved;
            // Row 3 scales 0.258 by the unit steps: 0.000258 toward 0 is 0.258 / 1000 and 258.0
            // toward 1 is 0.258 × 1000.
            case 3:
               switch(toUnit) {
               case 0:
                  factor = 0.000258;
                  break;
               case 1:
                  factor = 258.0;
                  break;
               case 2:
                  factor = 0.258;
                  break;
               // Unknown targets of row 3 take break byUnit and unknown sources leave through the
               // outer default's plain break; both end at 0.0.
               default:
                  break byUnit;
               }
               break resolved;
            default:
               break;
            }
            factor = 0.0;
         }

         return this.ratioConverter.applyFactor(value, factor);
      }
   }

   /**
    * Table-based: factors[fromUnit] and factors[toUnit] go to convertBetween with the value, with
    * no index check, so an index outside 0 to 16 throws ArrayIndexOutOfBoundsException at the
    * lookup. Equal indices also go through the helper. Entries 3 to 8 are 1.019716213 times powers
    * of ten, with 4 and 8 both at 1.019716213e-05.
    */
   public final double convertTorque(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      // A new array is built on every call; for fromUnit 2 to toUnit 9 the helper receives 10.0
      // and 1e-10.
      double[] factors = new double[]{1.0, 0.01, 10.0, 0.001019716213, 1.019716213e-05, 0.01019716213, 1.019716213e-06,
            1.019716213e-08, 1.019716213e-05, 1e-10, 1e-05, 1e-07, 0.0001, 1.1800994078e-06, 1.4161192894e-05,
            7.3756212117e-08, 8.850745454e-07};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * Three entries, so valid indices are 0 to 2; from 1 to 2 the helper receives 0.55555555556 and
    * 2.326.
    */
   public final double convertLatentHeat(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 0.55555555556, 2.326};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * Ten entries; indices 0, 2 and 3 hold 1.0 and 7, 8 and 9 hold 1e-08, so a call between two
    * members of one group hands the helper equal factors.
    */
   public final double convertMagneticFlux(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 0.001, 1.0, 1.0, 0.99966910952, 1e-06, 0.0001, 1e-08, 1e-08, 1e-08};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * Eleven entries with repeats: 1.0 at 0, 2 and 4, 6.4516 at 3 and 5, 0.0001 at 6, 7 and 10;
    * 6.4516e-08 at 9 is 6.4516 times the 1e-08 at 8.
    */
   public final double convertMagneticFluxDensity(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 0.99966910952, 1.0, 6.4516, 1.0, 6.4516, 0.0001, 0.0001, 1e-08, 6.4516e-08, 0.0001};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * 22 entries: index 0 is 1.0, indices 1 to 16 run through powers of ten from 1e-18 to 1E18
    * without 1.0, and 17 to 21 repeat 100.0 and 1.0. From 5 to 12 the helper receives 1e-06 and
    * 1E06.
    */
   public final double convertRadiation(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E09, 1E12,
            1E15, 1E18, 100.0, 1.0, 1.0, 1.0, 100.0};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * 13 entries; 1.0 at 0, 3 and 9 and 1E08 at 7, 8 and 11. From 1 to 2 the helper receives 1000.0
    * and 1E06.
    */
   public final double convertMagnet(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 1000.0, 1E06, 1.0, 7.957747155E06, 100.0, 100000.0, 1E08, 1E08, 1.0, 10000.0, 1E08,
            4.835976703E14};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * 14 entries; indices 10 and 13 both hold 0.738, and 10.197 at 6 is about 100 times the 0.102
    * at 5.
    */
   public final double convertInertia(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 10000.0, 1E06, 1E07, 1E09, 0.102, 10.197, 54674.75, 141.612, 23.73, 0.738, 3417.172, 8.851,
            0.738};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * 17 entries; 2.998E09 fills 9 to 11, 0.1 fills 7 and 8, and 1.0 appears at 0 and 14; 0.0002778
    * and 0.01667 are about 1/3600 and 1/60.
    */
   public final double convertCharge(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 1e-06, 0.001, 1000.0, 1E06, 1E09, 1E12, 0.1, 0.1, 2.998E09, 2.998E09, 2.998E09, 0.0002778,
            0.01667, 1.0, 1.036e-05, 6.242E18};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * 14 entries; 1.111111111 sits at 2 and 3, 0.002777778 at 8 to 10 and 0.011111111 at 11 and 12;
    * 17.777777778 is 16 × 1.111111111 and 3600.0 is 60 × 60.0.
    */
   public final double convertAngle(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 0.017453293, 1.111111111, 1.111111111, 60.0, 3600.0, 0.033333333, 17.777777778, 0.002777778,
            0.002777778, 0.002777778, 0.011111111, 0.011111111, 0.016666667};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * Eight entries; 1.0 at 0 and 2, and the 8.987524324E11 at 6 is 100 times the 8.987524324E09 at
    * 7.
    */
   public final double convertConductivity(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 1E12, 1.0, 0.01, 1e-09, 1e-11, 8.987524324E11, 8.987524324E09};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * 21 entries: 1.0 at index 0, then 1e-24 to 0.1 at 1 to 10 and 10.0 to 1E24 at 11 to 20, so 1.0
    * appears once. From 8 to 13 the helper receives 0.001 and 1000.0.
    */
   public final double convertPrefix(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 1e-24, 1e-21, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0,
            1E06, 1E09, 1E12, 1E15, 1E18, 1E21, 1E24};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * 42 entries; indices 8 to 24 run through powers of ten from 1e-18 to 1E18, so 1.0 sits at 0, 6
    * and 16, 0.001 at 3, 7 and 13, and 1e-06 at 1, 4 and 12.
    */
   public final double convertDensity(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 1e-06, 1000.0, 0.001, 1e-06, 1E06, 1.0, 0.001, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001,
            0.01, 0.1, 1.0, 10.0, 100.0, 1000.0, 1E06, 1E09, 1E12, 1E15, 1E18, 3.6127e-05, 0.062427961, 1.685554936,
            0.008345404, 0.010022413, 0.000578037, 0.998847369, 0.133526471, 0.160358606, 58.417831164,
            70.156889985, 436.995724033, 0.000842777, 0.00075248, 0.00194032, 0.433527504, 0.000181225};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * Five entries; indices 1 and 2 both hold 2.3901e-05, so a call between them gives the helper
    * equal factors.
    */
   public final double convertHeatDensity(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 2.3901e-05, 2.3901e-05, 8.8055e-05, 8.8114e-05};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * 20 entries drawn from few values: 1.0 at 0 and 1, 0.001 at 2 to 4, and 0.000238846 or
    * 0.000239006 at most indices from 5 on.
    */
   public final double convertHeatCapacity(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 1.0, 0.001, 0.001, 0.001, 0.000238846, 0.000238846, 0.000239006, 0.000238846, 0.000239006,
            0.000238846, 0.000239006, 0.101971621, 0.185862535, 0.000238846, 0.000239006, 0.000238846, 0.000239006,
            0.000429923, 0.000238846};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * 15 entries; 1.0 appears at 0 and 6, and index 7's 1000.0 is the reciprocal of index 1's
    * 0.001. From 1 to 7 the helper receives 0.001 and 1000.0.
    */
   public final double convertFuelEfficiency(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 0.001, 0.000238846, 0.000239006, 0.000429923, 0.00043021, 1.0, 1000.0, 4186.8,
            4184.000000005, 2326.0, 2324.444444445, 5.9183525016E06, 2.6477955E09, 3.6E09};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * Eight entries; 6 and 7 share 0.012566371, and the 0.00254 at 5 is the 0.0254 at 2 divided by
    * 10.
    */
   public final double convertCurrentDensity(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 0.01, 0.0254, 0.1, 0.001, 0.00254, 0.012566371, 0.012566371};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * 29 entries; 1.0 at 0, 2 and 13, 10.0 at 4, 5 and 25, and the values at 23 and 24 repeat at 26
    * and 27.
    */
   public final double convertViscosity(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 0.101971621, 1.0, 1000.0, 10.0, 10.0, 1e-17, 1e-14, 1e-11, 1e-08, 1e-05, 0.01, 0.1, 1.0,
            100.0, 1000.0, 10000.0, 1E07, 1E10, 1E13, 1E16, 1E19, 0.000145038, 0.020885434, 0.671968975, 10.0,
            0.020885434, 0.671968975, 2419.088310502};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * 12 entries; 1.0 at 0 and 9, 0.001 at 1, 4 and 10, 1e-06 at 2, 5 and 11, and 1e-09 at 3 and 6.
    */
   public final double convertConcentration(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 0.001, 1e-06, 1e-09, 0.001, 1e-06, 1e-09, 1e-12, 1000.0, 1.0, 0.001, 1e-06};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * 58 entries; 86400.0, 3600.0 and 60.0 at 1 to 3 step by 24 and 60, indices 8 to 11 are those
    * times 1000, 4 to 7 are them times 1E06, and 12 to 15 repeat 4 to 7. From 2 to 3 the helper
    * receives 3600.0 and 60.0.
    */
   public final double convertFlow(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 86400.0, 3600.0, 60.0, 8.64E10, 3.6E09, 6E07, 1E06, 8.64E07, 3.6E06, 60000.0, 1000.0,
            8.64E10, 3.6E09, 6E07, 1E06, 2.2824465323744E07, 951019.38848933, 15850.323141489, 264.172052358,
            1.9005343053041E07, 791889.29387672, 13198.154897945, 219.969248299, 543.439650565, 543439.65056533,
            22643.318773556, 377.388646226, 6.28981077, 25566.549012752, 70.045339761, 2.918555823, 30511.872047239,
            1271.328001968, 21.188800033, 1.2173048172663E08, 2.0288413621106E06, 33814.022701843,
            1.2670227916425E08, 2.1117046527375E06, 35195.077545624, 4708.622229301, 78.477037155, 1.307950619,
            127132.80019736, 2118.880003185, 35.31466672, 2.1968547873026E08, 3.6614246456839E06, 61023.744094732,
            1629.94156319, 97796.493784009, 5.867789625048E06, 1.4082695105089E08, 739.329056434, 44359.74339363,
            2.6615846033445E06, 6.3878030484204E07};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * Eight entries; 1000.0 sits at 1, 3 and 4.
    */
   public final double convertSurfaceTension(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 1000.0, 1.019716213, 1000.0, 1000.0, 10.0, 0.18371855, 0.005710147};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * 11 entries; 8.345404374E06 at 8 and 1.002241276E07 at 9 are the entries at 6 and 7 times
    * 1E06.
    */
   public final double convertSolution(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 1000.0, 1E06, 1.001142303E06, 58417.8306, 70156.88929, 8.345404374, 10.02241276,
            8.345404374E06, 1.002241276E07, 62.42796};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * 22 entries; 0 to 16 match convertRadiation's, 17 repeats 1.0, 18 and 19 repeat index 13's
    * 1E09, and 20 and 21 share 1.11265003e-12.
    */
   public final double convertInductance(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E09, 1E12,
            1E15, 1E18, 1.0, 1E09, 1E09, 1.11265003e-12, 1.11265003e-12};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * Five entries, all but index 0 above 1E10, so a conversion between 0 and any other index hands
    * the helper factors about ten orders of magnitude apart.
    */
   public final double convertPermeability(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 1.747839234E10, 1.740568296E10, 6.881270558E11, 6.85264752E11};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * 19 entries; several are 3.141592654 times powers of ten: 0.314159265 at 13,
    * 3.1415926535898E07 at 17, 3141.59265359 at 18; 0.09290304 sits at 2 and 8 and 0.0001 at 1, 5
    * and 7.
    */
   public final double convertLuminance(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 0.0001, 0.09290304, 0.00064516, 0.001, 0.0001, 1.0, 0.0001, 0.09290304, 1.46e-07, 1.0,
            1000.0, 0.000314159, 0.314159265, 0.291863508, 3.141592654, 3.141592654, 3.1415926535898E07,
            3141.59265359};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * 34 entries; indices 21 to 30 are 0.299792458 times powers of ten, from 1 at 21 up to 1E15 at
    * 30, and 18 and 20 carry the same digits at 1e-09 and 0.001 scale. From 12 to 21 the helper
    * receives 1E06 and 0.299792458.
    */
   public final double convertFrequency(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      // indices 0 and 17 share 1.0; the run from index 1 to 16 matches the one in
      // convertRadiation
      double[] factors = new double[]{1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E09, 1E12,
            1E15, 1E18, 1.0, 2.99792458e-10, 3e-07, 0.000299792, 0.299792458, 299.792458, 299792.458, 2.99792458E06,
            2.99792458E07, 2.99792458E08, 2.99792458E09, 2.99792458E10, 2.99792458E11, 2.99792458E14, 1.23558979E20,
            2.268731533E23, 2.271858745E23};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * 12 entries; 1.0 at 0, 1, 7 and 8, and the 0.02322576 at 4 is a quarter of the 0.09290304 at 3
    * and 10.
    */
   public final double convertIllumination(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 1.0, 0.0001, 0.09290304, 0.02322576, 0.0001, 1000.0, 1.0, 1.0, 0.0001, 0.09290304, 1.46e-07};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * 15 entries; 0.100375 at 14 is twice the 0.0501875 at 13, the 0.004166667 at 5 and 9 is half
    * the 0.008333333 at 4, and 0.05 sits at 11 and 12.
    */
   public final double convertTypography(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 1.7639e-05, 0.001763889, 0.017638889, 0.008333333, 0.004166667, 0.066666667, 0.066666667,
            0.000694444, 0.004166667, 0.004182292, 0.05, 0.05, 0.0501875, 0.100375};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * Index 0 is 1.0 as in every table here; several entries match convertCooking's target factors
    * to the digits shown, such as 202884.13621106, 67628.045403686, 264.172052358 and
    * 219.969248299, and 1.307950619 and 61023.744094732 also appear in convertFlow.
    */
   public final double convertVolume(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 1e-09, 1000.0, 1E06, 1E09, 1000.0, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 1.0, 10.0, 100.0,
            10000.0, 100000.0, 1E06, 1E09, 1E12, 1E15, 1E18, 1E21, 1E06, 2E07, 6.28981077, 8.386414361, 6.110256897,
            264.172052358, 219.969248299, 1056.688209433, 879.876993196, 2113.376418865, 1759.753986393,
            4226.75283773, 4000.0, 3519.507972785, 33814.022701843, 35195.079727854, 67628.045403686,
            66666.666666667, 56312.127564567, 101442.06810553, 84468.19134685, 202884.13621106, 200000.0,
            168936.3826937, 8453.505675461, 7039.015945571, 1.6230730896885E07, 1.689363826937E07, 2.399127586e-10,
            1.307950619, 35.314666721, 61023.744094732, 0.353146667, 0.353146667, 0.353146667, 0.000810713,
            0.000810708, 0.009728558, 0.1, 1.0, 10.0, 0.275895834, 1.048301795, 4.19320718, 423.776000658,
            270512.18161474, 4.545454545, 4.545454545, 45.454545455, 272.727272727, 818.181818182, 3272.727272727,
            4226.75283773};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * 40 entries; 10.763910417 appears at 15 and 32, 3.86e-07 at 12, 13 and 20, and the
    * 1.5500031000062E09 at 29 is 1E06 times the 1550.003100006 at 17.
    */
   public final double convertArea(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 1e-06, 0.0001, 0.01, 100.0, 10000.0, 1E06, 1E12, 1E18, 0.0001, 0.01, 1E28, 3.86e-07,
            3.86e-07, 1.195990046, 10.763910417, 10.763867361, 1550.003100006, 1973.52524139, 1.1e-08, 3.86e-07,
            0.000247105, 0.000247104, 0.000988422, 0.002471054, 0.039536861, 0.039536703, 0.039536861, 0.039536861,
            1.5500031000062E09, 1.97352524139E09, 1.544e-06, 10.763910417, 0.000247446, 0.000254427, 0.00015625,
            1.431153639, 0.159017071, 1.503202965E28, 0.0099};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * Indices 0 to 17 hold 1.0 and powers of ten from 1e-18 to 1E18, with 1E06 at both 12 and 13;
    * later entries include close neighbours such as 39.37007874 and 39.37, or 3.280839895 and
    * 3.280833333, which select different results.
    */
   public final double convertLength(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E06, 1E09,
            1E12, 1E15, 1E18, 3.24077929e-23, 3.24077929e-20, 3.24077929e-17, 1.057000834e-16, 6.684587123e-12,
            0.000207124, 0.000179871, 0.000179986, 0.000207123, 0.000621371, 0.000539612, 0.000539957, 0.00062137,
            0.00062137, 0.000675765, 0.001093613, 0.00497097, 0.00497096, 0.049709695, 0.049709596, 0.164041995,
            0.198838782, 0.198838384, 0.198838782, 0.198838782, 0.546806649, 0.546805556, 0.874890639, 1.093613298,
            3.280839895, 3.280833333, 4.970969538, 4.970959596, 2.187226597, 9.842519685, 4.374453193, 8.748906387,
            17.497812773, 39.37007874, 39.37, 118.11023622, 39370.078740158, 3.9370078740158E07, 1E10,
            1.889725989E10, 9.979243174E12, 1E15, 0.017087708, 236.220472441, 2834.645669291, 56692.913385827,
            1.684131737, 0.561377246, 3937.007874016, 3937.007874016, 0.472063294, 1.406074241, 0.02818591,
            0.399128941, 0.399128941, 1.197386823, 2.160816616, 0.312460942, 0.364537766, 1.874765654, 13.12335958,
            52.49343832, 6.187927354E34, 3.548690439E14, 1.889725989E10, 1.57e-07, 1.57e-07, 6.684491979e-12, 1e-09};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * Index 1 holds 1000.0 and index 6 holds 0.001; duplicated values include 0.002204623 at 19 and
    * 20 and 0.068521766 at 21 and 22, so those pairs hand the helper equal factors.
    */
   public final double convertWeight(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 1000.0, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 10.0, 100.0, 10000.0, 100000.0, 1E06, 1E09, 1E12,
            1E15, 1E18, 1E21, 6.022173643E26, 0.101971621, 0.002204623, 0.002204623, 0.068521766, 0.068521766,
            2.204622622, 2.679228881, 35.27396195, 32.150746569, 70.988848424, 0.001102311, 0.000984207,
            34.285710367, 30.612244898, 0.001, 1e-06, 0.01, 0.022046226, 0.019684131, 0.088184905, 0.078736522,
            0.17636981, 0.157473044, 0.001, 643.014931371, 771.617917645, 5000.0, 15432.3583529, 1E09, 0.029239766,
            1.754385965, 87.719298246, 175.438596491, 1754.385964912, 0.049019608, 2.941176471, 73.529411765,
            147.058823529, 294.117647059, 259.74025974, 4155.844155844, 16623.376623377, 33246.753246753,
            4.5940892447777E07, 6.022136652E26, 1.097768383E30, 5.309172493E27, 5.978633202E26, 5.970403753E26,
            2.990800895E26, 1.673360107e-25, 5e-31};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * 37 entries; 1.0 sits at 0 and 31, and the 42514.370749763 and 35400.618995592 near the end
    * are 100 times the entries just before each.
    */
   public final double convertFuelConsumption(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 100.0, 0.000621371, 0.000539594,
            0.002042586, 0.003785412, 3.785411783, 4.546099294, 0.002352146, 0.002824809, 1000.0, 0.001,
            764.554858168, 28.316846593, 0.016387064, 0.946352946, 1.136524823, 0.473176473, 0.568262412,
            0.236588236, 0.284131206, 0.02957353, 0.028413121, 1.0, 100000.0, 425.143707498, 42514.370749763,
            354.006189956, 35400.618995592};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * 33 entries; 1000.0 to 1E18 at 1 to 6 step by 1000, 0.016666667, 0.000277778 and 1.1574e-05 at
    * 8 to 10 are about 1/60, 1/3600 and 1/86400, and 3.2e-08 fills 14 to 18.
    */
   public final double convertTime(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 1000.0, 1E06, 1E09, 1E12, 1E15, 1E18, 1E08, 0.016666667, 0.000277778, 1.1574e-05, 1.653e-06,
            3.81e-07, 3.92e-07, 3.2e-08, 3.2e-08, 3.2e-08, 3.2e-08, 3.2e-08, 1.1606e-05, 0.000278538, 0.016712299,
            1.002737916, 8.27e-07, 3e-09, 3.170979198e-10, 3.170979198e-11, 5e-09, 4e-09, 4e-09, 2e-09, 6e-09,
            1.855094832E43};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * Indices 0 to 16 match convertRadiation's run of 1.0 and powers of ten, and 17 is 1.0 again;
    * adjacent repeats include 10.0 at 23 and 24, 1.45e-07 at 33 and 34, and 0.000145038 at 36 and
    * 37.
    */
   public final double convertPressure(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E09, 1E12,
            1E15, 1E18, 1.0, 0.0001, 1e-06, 0.001, 1e-05, 0.01, 10.0, 10.0, 0.101971621, 1.0197e-05, 1.02e-07,
            0.010197162, 1.0443e-05, 7.3e-08, 9.324e-06, 6.5e-08, 1.45e-07, 1.45e-07, 0.020885434, 0.000145038,
            0.000145038, 0.671968975, 0.007500617, 0.000750064, 0.007500638, 0.000295301, 0.000296134, 0.010197443,
            0.101974429, 0.004014742, 0.000334562, 0.004018598, 0.000334883, 1.0197e-05, 9.869e-06};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * 33 entries; 0 to 16 match convertRadiation's run, 17 holds 100000.0 and 18 holds 1.0, and
    * 101.971621298 and 0.101971621 appear at 20 and 21 and again at 31 and 32, with 7.233013851 at
    * 29 and 30.
    */
   public final double convertForce(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E09, 1E12,
            1E15, 1E18, 100000.0, 1.0, 100.0, 101.971621298, 0.101971621, 0.000112404, 0.000100361, 0.000101972,
            0.000224809, 0.000224809, 0.224808943, 3.59694309, 7.233013851, 7.233013851, 101.971621298, 0.101971621};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * convertTemperature reaches this method only between kelvin (index 0) and degrees Rankine
    * (index 3), the one pair of this table that is a plain ratio
    */
   private double convertTemperatureOffset(int fromUnit, int toUnit, double value) {
      // Replaces the field that the calling convertTemperature never sets, so the helper used is
      // the one built here.
      this.ratioConverter = new RatioConverter();
      // Six entries, of which convertTemperature's calls index only 0 (1.0) and 3 (1.8): for 3 to
      // 0 the helper receives 1.8 and 1.0, for 0 to 3 it receives 1.0 and 1.8.
      double[] factors = new double[]{1.0, -272.15, -457.87, 1.8, -217.72, 0.003660858};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * 13 entries; 1.0 at 0 and 12, 1E06 at 5 and 9, 2.54e-05 at 6 and 8, and the 0.0254 at 7 is
    * 1000 times that.
    */
   public final double convertElectricField(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 0.001, 1e-05, 0.01, 1000.0, 1E06, 2.54e-05, 0.0254, 2.54e-05, 1E06, 3.3356e-05, 8.4725e-05,
            1.0};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * Indices 0 to 16 match convertRadiation's run; the last four entries 3600.0, 60.0, 3.6 and
    * 0.06 step by 60 and 1000, and the triple 2655.223737402, 44.253728957, 0.737562149, each a
    * sixtieth of the one before, appears twice in a row.
    */
   public final double convertPower(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 1e-18, 1e-15, 1e-12, 1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E09, 1E12,
            1E15, 1E18, 0.001341022, 0.001341022, 0.001359622, 0.000101942, 0.001340483, 0.001340405, 0.001359622,
            3.412141633, 0.056869027, 0.000947817, 3.41442595, 0.056907099, 0.000948452, 3.412e-06, 3.412e-06,
            0.000284345, 0.859845228, 0.014330754, 0.000238846, 0.86042065, 0.014340344, 0.000239006, 859.845227859,
            14.330753798, 0.238845897, 860.420650096, 14.340344168, 0.239005736, 2655.223737402, 44.253728957,
            0.737562149, 2655.223737402, 44.253728957, 0.737562149, 1E07, 0.001, 1.0, 1.0, 1.0, 1e-18, 1e-15, 1e-12,
            1e-09, 1e-06, 0.001, 0.01, 0.1, 10.0, 100.0, 1000.0, 1E06, 1E09, 1E12, 1E15, 1E18, 3600.0, 60.0, 3.6,
            0.06};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }

   /**
    * 32 entries; 3600.0, 60.0, 3.6 and 0.06 at 1 to 4 step by 60 and 1000, 360000.0 and 6000.0 at
    * 6 and 7 are 100 times entries 1 and 2, and 11811.023622047, 196.850393701 and 3.280839895 at
    * 12 to 14 each divide the one before by 60.
    */
   public final double convertVelocity(int fromUnit, int toUnit, double value) {
      this.ratioConverter = new RatioConverter();
      double[] factors = new double[]{1.0, 3600.0, 60.0, 3.6, 0.06, 0.001, 360000.0, 6000.0, 100.0, 3.6E06, 60000.0, 1000.0,
            11811.023622047, 196.850393701, 3.280839895, 3937.007874016, 65.6167979, 1.093613298, 2.236936292,
            0.037282272, 0.000621371, 1.943844492, 1.942602569, 3e-09, 0.000126582, 8.9286e-05, 5.9988e-05,
            3.3597e-05, 0.000674445, 0.000657203, 0.002910361, 0.003389297};
      return this.ratioConverter.convertBetween(factors[fromUnit], factors[toUnit], value);
   }
}
