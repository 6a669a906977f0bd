/*
 * Plain JUnit tests, with no Robolectric runner, call UnitConverter's conversion methods directly
 * with unit indexes and compare the results with known factors. near allows a relative error of
 * one part in 10,000, so expected values need only about five significant digits. The tests are
 * grouped by how each family of methods is expected to convert: tables through a base unit,
 * two-table multiplication, pairwise factors and temperature. Further tests check that single
 * table cells agree with their reciprocals or with the route through unit 0, and that every
 * data-transfer pair goes there and back.
 */
package com.galvitor.android.apps.calculator.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import unnamed.UnitConverter;

public class UnitConversionTest {

    private final UnitConverter uc = new UnitConverter();

    private static void near(double expected, double actual) {
        // Math.abs keeps the tolerance positive for negative expectations such as -217.59444; an
        // expected 0 leaves no tolerance, so zero must match exactly.
        assertEquals(expected, actual, Math.abs(expected) * 1e-4);
    }

    @Test
    public void arrayTablesConvertThroughTheirBaseUnit() {
        near(1.609344, uc.convertLength(27, 6, 1));          // length: mile -> km
        near(1000, uc.convertLength(6, 0, 1));               // length: km -> m
        near(4046.86, uc.convertArea(21, 0, 1));           // area: acre -> m²
        near(0.45359237, uc.convertWeight(23, 0, 1));    // weight: lb -> kg
        near(3.785412, uc.convertVolume(27, 5, 1));    // volume: US gal -> L
        near(6.894745, uc.convertPressure(36, 6, 1));    // pressure: psi -> kPa
        near(86400, uc.convertFlow(0, 1, 1));                  // flow: m³/s -> m³/day
        // equal units give the value back unchanged, with no rounding
        assertEquals(0.1, uc.convertLength(27, 27, 0.1), 0.0);
        // Index 92 lies outside the length table, which throws rather than returning 0 as the
        // unknown-unit cases below do.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> uc.convertLength(92, 0, 1));
    }

    @Test
    public void twoTableMethodsMultiplyFromSizeByReciprocalTarget() {
        near(8192, uc.convertDigitalSize(3, 0, 1));            // data: KiB -> bit
        near(62.137, uc.convertSpeed(0, 1, 100));              // speed: km/h -> mph
        near(3600, uc.convertEnergy(7, 1, 1));                 // energy: kWh -> kJ
        near(16, uc.convertCooking(2, 1, 1));                  // cooking: US cup -> US tbsp
        assertEquals(0.0, uc.convertSpeed(9, 1, 1), 0.0);      // unknown unit
    }

    @Test
    public void pairwiseSwitchesApplyThePairFactor() {
        near(11.811, uc.convertDigitalImageResolution(0, 2, 300));             // 300 dpi -> dot/mm
        near(8.686, uc.convertDecibel(2, 1, 1));               // Np -> dB
        near(10, uc.convertCurrent(0, 1, 1));                // current: abA -> A
        near(1e9, uc.convertConductance(0, 8, 1));          // conductance: abmho -> S
        near(3875.97, uc.convertRadiationExposure(0, 3, 1)); // C/kg -> R
        assertEquals(0.0, uc.convertDecibel(0, 7, 1), 0.0);    // unknown pair
    }

    @Test
    public void temperatureIncludingRankine() {
        // °R is °F + 459.67, so 100 °C = 212 °F = 671.67 °R; and 100 K = 180 °R, since one kelvin
        // is 1.8 rankine.
        near(212, uc.convertTemperature(0, 1, 100));           // °C -> °F
        near(373.15, uc.convertTemperature(1, 2, 212));        // °F -> K
        near(671.67, uc.convertTemperature(0, 3, 100));        // °C -> °R
        near(559.67, uc.convertTemperature(1, 3, 100));        // °F -> °R
        near(180, uc.convertTemperature(2, 3, 100));           // K -> °R
        // The other way, 100 °R = 100 / 1.8 = 55.5556 K, which is 55.5556 − 273.15 = -217.59444
        // °C.
        near(-217.59444, uc.convertTemperature(3, 0, 100));    // °R -> °C
        near(-359.67, uc.convertTemperature(3, 1, 100));       // °R -> °F
        near(55.5556, uc.convertTemperature(3, 2, 100));       // °R -> K
    }

    @Test
    public void mendedCellsAgreeWithTheirReciprocals() {
        // chemical row 0: L·atm -> ft³·atm, m³·atm, ft³·atm/lbmol, m³·bar, Pa·m³
        for (int to = 1; to <= 5; to++) {
            // Each cell of row 0 must equal the reciprocal of the matching cell in column 0; for
            // example, L·atm to ft³·atm must be 1 / (ft³·atm to L·atm).
            near(1 / uc.convertChemical(to, 0, 1), uc.convertChemical(0, to, 1));
        }
        near(0.0353147, uc.convertChemical(0, 1, 1));
        // current: ESU of current -> abampere
        near(3.335641e-11, uc.convertCurrent(6, 0, 1));
        // data transfer: AGP 4x -> CD 2x, CD 1x -> E2 payload, CD 2x -> CD 24x, CD 2x -> E1 payload,
        // each equal to the way through unit 0 (AGP 1x)
        int[][] pairs = {{2, 11}, {9, 14}, {11, 10}, {11, 12}};
        for (int[] p : pairs) {
            near(uc.convertDataTransfer(p[0], 0, 1) * uc.convertDataTransfer(0, p[1], 1),
                    uc.convertDataTransfer(p[0], p[1], 1));
        }
        // The direct AGP 4x to CD 2x factor works out to 3555.5556.
        near(3555.5556, uc.convertDataTransfer(2, 11, 1));
    }

    @Test
    public void everyDataTransferPairConvertsAndComesBack() {
        for (int from = 0; from < 24; from++) {
            for (int to = 0; to < 24; to++) {
                // Every ordered pair of the 24 units, including each unit to itself, must give a
                // nonzero value and convert back to 3 within the relative tolerance.
                double there = uc.convertDataTransfer(from, to, 3);
                assertTrue(from + "->" + to, there != 0);
                near(3, uc.convertDataTransfer(to, from, there));
            }
        }
    }
}
