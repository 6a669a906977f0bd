/*
 * Robolectric tests check, for each of the 47 unit categories, that the string arrays the
 * converter screens read agree with the UnitConverter tables they index. CATEGORIES holds one row
 * per category: c[2] is the names array, c[3] the symbols, c[4] the index array and c[5] the keys.
 * Each test finds the row's convert method by name through reflection, with the signature (int,
 * int, double), and calls it with unit indexes, so a row's arrays and its method must share one
 * unit order. The first test compares array lengths with the table size, and the second pins units
 * 0 and 1 by name and by a reference factor.
 */
package com.galvitor.android.apps.calculator.life;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.UnitConverter;

@RunWith(RobolectricTestRunner.class)
public class UnitArraysTest {

    // key, the UnitConverter method that holds the category, the names, symbols, index and key
    // array ids as the three converter screens use them, the names of units 0 and 1, and what 1 of
    // unit 0 is in unit 1 by a reference table
    private static final Object[][] CATEGORIES = {
            {"length", "convertLength", 2130903156, 2130903157, 2130903159, 2130903158, "meter", "exameter", 1e-18},
            {"area", "convertArea", 2130903066, 2130903067, 2130903069, 2130903068, "square meter", "square kilometer", 1e-6},
            {"weight", "convertWeight", 2130903229, 2130903230, 2130903232, 2130903231, "kilogram", "gram", 1000},
            {"volume", "convertVolume", 2130903225, 2130903226, 2130903062, 2130903227, "cubic meter", "cubic kilometer", 1e-9},
            {"temperature", "convertTemperature", 2130903201, 2130903202, 2130903204, 2130903203, "degree Celsius", "degree Fahrenheit", 33.8},
            {"time", "convertTime", 2130903205, 2130903206, 2130903208, 2130903207, "second", "millisecond", 1000},
            {"speed", "convertSpeed", 2130903193, 2130903194, 2130903196, 2130903195, "kilometer per hour", "mile per hour", 0.621371},
            {"power", "convertPower", 2130903168, 2130903169, 2130903171, 2130903170, "watt", "exawatt", 1e-18},
            {"pressure", "convertPressure", 2130903175, 2130903176, 2130903178, 2130903177, "pascal", "exapascal", 1e-18},
            {"fuel", "convertFuelConsumption", 2130903132, 2130903136, 2130903138, 2130903137, "meter/liter", "exameter/liter", 1e-18},
            {"data", "convertDigitalSize", 2130903096, 2130903097, 2130903099, 2130903098, "bit", "byte", 0.125},
            {"cooking", "convertCooking", 2130903084, 2130903085, 2130903087, 2130903086, "teaspoon (US)", "tablespoon (US)", 0.333333},
            {"energy", "convertEnergy", 2130903116, 2130903119, 2130903118, 2130903117, "joule", "kilojoule", 0.001},
            {"force", "convertForce", 2130903124, 2130903125, 2130903127, 2130903126, "newton", "exanewton", 1e-18},
            {"datatransfer", "convertDataTransfer", 2130903100, 2130903101, 2130903103, 2130903102, "AGP 1x", "AGP 2x", 0.5},
            {"current", "convertCurrent", 2130903088, 2130903093, 2130903095, 2130903094, "abampere", "ampere", 10},
            {"digital_image_res", "convertDigitalImageResolution", 2130903108, 2130903109, 2130903111, 2130903110, "dot/inch", "dot/meter", 39.3701},
            {"electricfield", "convertElectricField", 2130903112, 2130903113, 2130903115, 2130903114, "volt/meter", "kilovolt/meter", 0.001},
            {"resistivity", "convertResistivity", 2130903179, 2130903180, 2130903182, 2130903181, "abohm centimeter", "circular mil ohm/foot", 0.0060153},
            {"chemical", "convertChemical", 2130903072, 2130903073, 2130903075, 2130903074, "liter atmosphere/kilomole kelvin", "cubic foot atmosphere/kilomole kelvin", 0.0353147},
            {"sound", "convertDecibel", 2130903189, 2130903190, 2130903192, 2130903191, "bel", "decibel", 10},
            {"velocity", "convertVelocity", 2130903217, 2130903218, 2130903220, 2130903219, "meter/second", "meter/hour", 3600},
            {"conductence", "convertConductance", 2130903081, 2130903082, 2130903080, 2130903083, "abmho", "gemmho", 1e15},
            {"radiation", "convertRadiation", 2130903058, 2130903059, 2130903061, 2130903060, "gray", "exagray", 1e-18},
            {"torque", "convertTorque", 2130903209, 2130903210, 2130903212, 2130903211, "dyne centimeter", "dyne meter", 0.01},
            {"magnet", "convertMagnet", 2130903053, 2130903054, 2130903056, 2130903055, "weber", "milliweber", 1000},
            {"inertia", "convertInertia", 2130903050, 2130903051, 2130903155, 2130903052, "kilogram square meter", "kilogram square centimeter", 1e4},
            {"charge", "convertCharge", 2130903043, 2130903070, 2130903071, 2130903044, "coulomb", "megacoulomb", 1e-6},
            {"angle", "convertAngle", 2130903040, 2130903041, 2130903064, 2130903042, "degree", "radian", 0.0174533},
            {"conductivity", "convertConductivity", 2130903045, 2130903046, 2130903048, 2130903047, "siemens/meter", "picosiemens/meter", 1e12},
            {"prefix", "convertPrefix", 2130903172, 2130903173, 2130903057, 2130903174, "none", "yotta", 1e-24},
            {"density", "convertDensity", 2130903105, 2130903106, 2130903104, 2130903107, "kilogram/cubic meter", "kilogram/cubic centimeter", 1e-6},
            {"heatdensity", "convertHeatDensity", 2130903144, 2130903145, 2130903143, 2130903146, "joule/square meter", "calorie (th)/square centimeter", 2.39006e-5},
            {"heatcapacity", "convertHeatCapacity", 2130903139, 2130903142, 2130903141, 2130903140, "joule/kilogram/K", "joule/kilogram/°C", 1},
            {"fueleffeciency", "convertFuelEfficiency", 2130903133, 2130903134, 2130903049, 2130903135, "joule/kilogram", "kilojoule/kilogram", 0.001},
            {"currentdensity", "convertCurrentDensity", 2130903089, 2130903090, 2130903092, 2130903091, "ampere/meter", "ampere/centimeter", 0.01},
            {"viscosity", "convertViscosity", 2130903221, 2130903222, 2130903224, 2130903223, "pascal second", "kilogram-force second/square meter", 0.101972},
            {"concentration", "convertConcentration", 2130903078, 2130903077, 2130903076, 2130903079, "mole/cubic meter", "mole/liter", 0.001},
            {"flow", "convertFlow", 2130903120, 2130903121, 2130903123, 2130903122, "cubic meter/second", "cubic meter/day", 86400},
            {"surfacetension", "convertSurfaceTension", 2130903198, 2130903197, 2130903200, 2130903199, "newton/meter", "millinewton/meter", 1000},
            {"solution", "convertSolution", 2130903185, 2130903186, 2130903188, 2130903187, "kilogram/liter", "gram/liter", 1000},
            {"inductance", "convertInductance", 2130903151, 2130903152, 2130903154, 2130903153, "henry", "exahenry", 1e-18},
            {"permeability", "convertPermeability", 2130903164, 2130903167, 2130903166, 2130903165, "kilogram/pascal/second/square meter", "perm (0°C)", 1.74784e10},
            {"luminance", "convertLuminance", 2130903160, 2130903161, 2130903163, 2130903162, "candela/square meter", "candela/square centimeter", 1e-4},
            {"frequency", "convertFrequency", 2130903129, 2130903130, 2130903128, 2130903131, "hertz", "exahertz", 1e-18},
            {"illumination", "convertIllumination", 2130903147, 2130903148, 2130903150, 2130903149, "lux", "meter-candle", 1},
            {"typography", "convertTypography", 2130903215, 2130903214, 2130903213, 2130903216, "twip", "meter", 1.76389e-5},
    };

    @Test
    public void everyCategoryHasOneEntryPerUnitOfItsTable() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        UnitConverter uc = new UnitConverter();
        // Rows are checked in order and the first failure stops the test; every assert carries the
        // category key as its message.
        for (Object[] c : CATEGORIES) {
            String key = (String) c[0];
            // getMethod throws NoSuchMethodException, failing the test, if a row names a method
            // that is missing or has another signature.
            Method convert = UnitConverter.class.getMethod((String) c[1], int.class, int.class, double.class);
            // The array ids come out of the Object row as Integer, and getStringArray throws if an
            // id names no string array.
            String[] names = res.getStringArray((Integer) c[2]);
            int n = names.length;
            // The symbols and keys arrays must have exactly one entry per name.
            assertEquals(key, n, res.getStringArray((Integer) c[3]).length);
            assertEquals(key, n, res.getStringArray((Integer) c[5]).length);
            String[] index = new String[n];
            for (int i = 0; i < n; i++) index[i] = String.valueOf(i);
            // The index array must hold its own positions as text, in order: for three units, "0",
            // "1", "2".
            assertArrayEquals(key, index, res.getStringArray((Integer) c[4]));
            // the last unit converts, the next one is past the table's end
            assertNotEquals(key, 0.0, (Double) convert.invoke(uc, 0, n - 1, 1.0), 0.0);
            // Temperature is left out of the past-the-end check; every other category must answer
            // index n either with 0.0 or with an ArrayIndexOutOfBoundsException.
            if (!key.equals("temperature")) {
                try {
                    assertEquals(key, 0.0, (Double) convert.invoke(uc, 0, n, 1.0), 0.0);
                } catch (InvocationTargetException e) {
                    // Reflection wraps the method's own exception in InvocationTargetException, so
                    // its cause is what gets checked.
                    assertTrue(key, e.getCause() instanceof ArrayIndexOutOfBoundsException);
                }
            }
        }
    }

    @Test
    public void unitsZeroAndOneAreNamedAndConvertAsAReferenceTableSays() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // One converter instance serves all rows, and each method is called with from 0, to 1 and
        // value 1.
        UnitConverter uc = new UnitConverter();
        for (Object[] c : CATEGORIES) {
            String key = (String) c[0];
            String[] names = res.getStringArray((Integer) c[2]);
            // Names are compared exactly, so a renamed unit 0 or 1 fails here.
            assertEquals(key, c[6], names[0]);
            assertEquals(key, c[7], names[1]);
            Method convert = UnitConverter.class.getMethod((String) c[1], int.class, int.class, double.class);
            // Reading through Number lets the table hold Integer entries such as 1000 next to
            // Double ones such as 1e-18.
            double expected = ((Number) c[8]).doubleValue();
            // The tolerance is relative, one part in 10,000: 1 °C = 33.8 °F allows ±0.00338, and 1
            // m = 1e-18 Em allows ±1e-22.
            assertEquals(key, expected, (Double) convert.invoke(uc, 0, 1, 1.0), expected * 1e-4);
        }
    }
}
