/*
 * Tests the group profile row using rows made through insertGrpRow, all in cloud C01, location 1,
 * HO org 01 and org 02, and told apart only by group id. The tests trace what the setters are
 * expected to do to other attributes. They check that each row has its own entity object, and
 * which rows the detail and list accessors give.
 */
package cyvotix.model.views;

import cyvotix.model.HcmGrpPrfExample;
import cyvotix.model.modules.HcmGrpPrfAMImpl;

import oracle.jbo.Row;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ViewObjectImpl;

import org.junit.Before;
import org.junit.Test;

import static cyvotix.model.HcmGrpPrfExample.insertRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

public class OrgHcmGrpPrfVORowImplTest {
    private HcmGrpPrfAMImpl am;

    @Before
    public void startSession() {
        HcmGrpPrfExample.startSession("C01", 1, "01", "02");
        am = new HcmGrpPrfAMImpl();
    }

    /**
     * Serves the profile and its detail view objects alike, so GrpId is the only key that differs
     * between rows.
     */
    private Row insertGrpRow(ViewObjectImpl viewObject, String grpId) {
        return insertRow(viewObject, "CldId", "C01", "SlocId", 1, "HoOrgId", "01", "OrgId", "02", "GrpId", grpId);
    }

    private OrgHcmGrpPrfVORowImpl insertGrpPrf(String grpId) {
        return (OrgHcmGrpPrfVORowImpl)insertGrpRow(am.getOrgHcmGrpPrf(), grpId);
    }

    @Test
    public void formFieldsReadBackOnRowsWithTheirOwnEntity() {
        OrgHcmGrpPrfVORowImpl grpPrf = insertGrpPrf("G1");
        OrgHcmGrpPrfVORowImpl other = insertGrpPrf("G2");
        Timestamp validStrtDt = new Timestamp("2026-01-01 00:00:00");
        grpPrf.setValidStrtDt(validStrtDt);
        grpPrf.setUsrIdCreate(7);
        grpPrf.setRemarks("Factory staff");
        assertEquals("G1", grpPrf.getGrpId());
        assertEquals("G2", other.getGrpId());
        assertEquals(Integer.valueOf(1), grpPrf.getSlocId());
        assertEquals(validStrtDt, grpPrf.getValidStrtDt());
        assertEquals(Integer.valueOf(7), grpPrf.getUsrIdCreate());
        assertEquals("Factory staff", grpPrf.getRemarks());
        // other was never given remarks, so each row is expected to keep its own values.
        assertNull(other.getRemarks());
        assertNotNull(grpPrf.getOrgHcmGrpPrfEO());
        // createRow makes a new entity object for each row, so the two must differ.
        assertNotSame(grpPrf.getOrgHcmGrpPrfEO(), other.getOrgHcmGrpPrfEO());
    }

    @Test
    public void attendanceOptionsExcludeEachOther() {
        OrgHcmGrpPrfVORowImpl grpPrf = insertGrpPrf("G1");
        grpPrf.setAttenUploadCh("Y");
        grpPrf.setAttenSkipCh("Y");
        // Setting skip to Y turns upload from Y to N.
        assertEquals("N", grpPrf.getAttenUploadCh());
        grpPrf.setAttenUploadCh("Y");
        assertEquals("N", grpPrf.getAttenSkipCh());
        grpPrf.setAttenSkipCh(null);
        grpPrf.setAttenSkipCh("N");
        // Setting skip to null or N is expected to leave upload at Y, just as setting upload to N
        // or null below leaves skip at Y.
        assertEquals("Y", grpPrf.getAttenUploadCh());
        grpPrf.setAttenSkipCh("Y");
        grpPrf.setAttenUploadCh("N");
        grpPrf.setAttenUploadCh(null);
        assertEquals("Y", grpPrf.getAttenSkipCh());
    }

    @Test
    public void salaryFrequencyResetsFreqDaysUnlessNine() {
        OrgHcmGrpPrfVORowImpl grpPrf = insertGrpPrf("G1");
        grpPrf.setFreqDays(15);
        grpPrf.setSalProcFreq(9);
        assertEquals(Integer.valueOf(15), grpPrf.getFreqDays());
        grpPrf.setSalProcFreq(1);
        // Any frequency but 9 resets FreqDays: 1 turns 15 into 0.
        assertEquals(Integer.valueOf(0), grpPrf.getFreqDays());
        grpPrf.setFreqDays(15);
        grpPrf.setSalProcFreq(null);
        // Null is not 9 either, so FreqDays becomes 0 while SalProcFreq is stored as null.
        assertEquals(Integer.valueOf(0), grpPrf.getFreqDays());
        assertNull(grpPrf.getSalProcFreq());
    }

    @Test
    public void detailsAreTheProfilesOwnShiftAndExtraTimeGroups() {
        OrgHcmGrpPrfVORowImpl grpPrf = insertGrpPrf("G1");
        insertGrpPrf("G2");
        // The G2 rows, inserted first, match G1's rows on every key but GrpId, so they must be
        // left out of G1's details.
        insertGrpRow(am.getHcmShiftGrp(), "G2");
        Row shiftGrp = insertGrpRow(am.getHcmShiftGrp(), "G1");
        insertGrpRow(am.getHcmExtraTimeGrp(), "G2");
        Row extraTimeGrp = insertGrpRow(am.getHcmExtraTimeGrp(), "G1");
        assertArrayEquals(new Row[] { shiftGrp }, grpPrf.getHcmShiftGrp().getAllRowsInRange());
        assertArrayEquals(new Row[] { extraTimeGrp }, grpPrf.getHcmExtraTimeGrp().getAllRowsInRange());
    }

    @Test
    public void listsOfValuesGiveTheirViewObjectsRows() {
        Row usr = insertRow(am.getLovUsrId(), "UsrId", 1);
        Row salProcFreq = insertRow(am.getLovSalProcFreq(), "AttId", 9);
        OrgHcmGrpPrfVORowImpl grpPrf = insertGrpPrf("G1");
        // These list rows carry no cloud or group keys yet are expected in full, so these lists
        // are not filtered by the profile's keys.
        assertArrayEquals(new Row[] { usr }, grpPrf.getLovUsrId().getAllRowsInRange());
        assertArrayEquals(new Row[] { salProcFreq }, grpPrf.getLovSalProcFreq().getAllRowsInRange());
    }
}
