/*
 * Tests the shift group row against four shifts that all have the id S1, only one of which matches
 * the session. A new row is expected to copy the session keys from pageFlowScope. Its shift times
 * are expected to come from the session's shift of the same id unless set. Its shift list is
 * expected to hold only the session's shifts.
 */
package cyvotix.model.views;

import cyvotix.model.HcmGrpPrfExample;
import cyvotix.model.modules.HcmGrpPrfAMImpl;

import oracle.jbo.Row;
import oracle.jbo.domain.Number;

import org.junit.Before;
import org.junit.Test;

import static cyvotix.model.HcmGrpPrfExample.insertRow;
import static cyvotix.model.HcmGrpPrfExample.insertShift;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class HcmShiftGrpVORowImplTest {
    private HcmGrpPrfAMImpl am;
    private Row sessionShift;

    @Before
    public void startSession() {
        HcmGrpPrfExample.startSession("C01", 1, "01", "02");
        am = new HcmGrpPrfAMImpl();
        // Each of these three differs from the session in exactly one key: cloud, location or HO
        // org.
        insertShift(am, "C02", 1, "01", "S1", "07:00", "15:00", "6");
        insertShift(am, "C01", 2, "01", "S1", "07:30", "15:30", "6.5");
        insertShift(am, "C01", 1, "03", "S1", "08:00", "16:00", "7");
        sessionShift = insertShift(am, "C01", 1, "01", "S1", "09:00", "18:00", "8");
    }

    private HcmShiftGrpVORowImpl insertShiftGrp(String shiftId) {
        return (HcmShiftGrpVORowImpl)insertRow(am.getHcmShiftGrp(), "CldId", "C01", "SlocId", 1, "HoOrgId", "01",
                                               "ShiftId", shiftId);
    }

    @Test
    public void creatingARowReadsTheSessionFromPageFlowScope() {
        HcmShiftGrpVORowImpl shiftGrp = (HcmShiftGrpVORowImpl)am.getHcmShiftGrp().createRow();
        // These are fields of the row, reachable because the test shares its package.
        assertEquals("01", shiftGrp.hoOrgId);
        assertEquals("C01", shiftGrp.cldId);
        assertEquals(Integer.valueOf(1), shiftGrp.slocId);
        assertEquals("02", shiftGrp.orgId);
    }

    @Test
    public void shiftTimesComeFromTheSessionsOwnShiftOfTheSameId() {
        HcmShiftGrpVORowImpl shiftGrp = insertShiftGrp("S1");
        assertEquals("09:00", shiftGrp.getTransShiftStrtTm());
        assertEquals("18:00", shiftGrp.getTransShiftendTm());
        assertEquals(new Number("8"), shiftGrp.getTransShiftAvlTm());
        // S9 has no shift, so all three times are expected to be null.
        HcmShiftGrpVORowImpl notInList = insertShiftGrp("S9");
        assertNull(notInList.getTransShiftStrtTm());
        assertNull(notInList.getTransShiftendTm());
        assertNull(notInList.getTransShiftAvlTm());
    }

    @Test
    public void shiftTimesSetThroughTheSettersAreReturnedInstead() {
        HcmShiftGrpVORowImpl shiftGrp = insertShiftGrp("S1");
        shiftGrp.setTransShiftStrtTm("10:00");
        shiftGrp.setTransShiftendTm("19:00");
        // Number compares as BigDecimal, scale included: it equals "7.5" but would not equal
        // "7.50".
        shiftGrp.setTransShiftAvlTm(new Number("7.5"));
        assertEquals("10:00", shiftGrp.getTransShiftStrtTm());
        assertEquals("19:00", shiftGrp.getTransShiftendTm());
        assertEquals(new Number("7.5"), shiftGrp.getTransShiftAvlTm());
    }

    @Test
    public void lovShiftIdGivesTheShiftsOfTheRowsCloudLocationAndHoOrg() {
        // S2 has no shift of its own, yet the list holds sessionShift: it filters by the row's
        // cloud, location and HO org, not by shift id.
        assertArrayEquals(new Row[] { sessionShift }, insertShiftGrp("S2").getLovShiftId().getAllRowsInRange());
    }
}
