package cyvotix.model.views;

import cyvotix.model.HcmGrpPrfExample;
import cyvotix.model.modules.HcmGrpPrfAMImpl;

import oracle.jbo.Row;
import oracle.jbo.domain.Timestamp;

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

    private OrgHcmGrpPrfVORowImpl insertGrpPrf(String grpId) {
        OrgHcmGrpPrfVORowImpl grpPrf = (OrgHcmGrpPrfVORowImpl)am.getOrgHcmGrpPrf().createRow();
        grpPrf.setCldId("C01");
        grpPrf.setSlocId(1);
        grpPrf.setHoOrgId("01");
        grpPrf.setOrgId("02");
        grpPrf.setGrpId(grpId);
        am.getOrgHcmGrpPrf().insertRow(grpPrf);
        return grpPrf;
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
        assertNull(other.getRemarks());
        assertNotNull(grpPrf.getOrgHcmGrpPrfEO());
        assertNotSame(grpPrf.getOrgHcmGrpPrfEO(), other.getOrgHcmGrpPrfEO());
    }

    @Test
    public void attendanceOptionsExcludeEachOther() {
        OrgHcmGrpPrfVORowImpl grpPrf = insertGrpPrf("G1");
        grpPrf.setAttenUploadCh("Y");
        grpPrf.setAttenSkipCh("Y");
        assertEquals("N", grpPrf.getAttenUploadCh());
        grpPrf.setAttenUploadCh("Y");
        assertEquals("N", grpPrf.getAttenSkipCh());
        grpPrf.setAttenSkipCh(null);
        grpPrf.setAttenSkipCh("N");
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
        assertEquals(Integer.valueOf(0), grpPrf.getFreqDays());
        grpPrf.setFreqDays(15);
        grpPrf.setSalProcFreq(null);
        assertEquals(Integer.valueOf(0), grpPrf.getFreqDays());
        assertNull(grpPrf.getSalProcFreq());
    }

    @Test
    public void detailsAreTheProfilesOwnShiftAndExtraTimeGroups() {
        OrgHcmGrpPrfVORowImpl grpPrf = insertGrpPrf("G1");
        insertGrpPrf("G2");
        insertRow(am.getHcmShiftGrp(), "CldId", "C01", "SlocId", 1, "HoOrgId", "01", "OrgId", "02", "GrpId", "G2");
        Row shiftGrp =
            insertRow(am.getHcmShiftGrp(), "CldId", "C01", "SlocId", 1, "HoOrgId", "01", "OrgId", "02", "GrpId", "G1");
        insertRow(am.getHcmExtraTimeGrp(), "CldId", "C01", "SlocId", 1, "HoOrgId", "01", "OrgId", "02", "GrpId", "G2");
        Row extraTimeGrp =
            insertRow(am.getHcmExtraTimeGrp(), "CldId", "C01", "SlocId", 1, "HoOrgId", "01", "OrgId", "02", "GrpId", "G1");
        assertArrayEquals(new Row[] { shiftGrp }, grpPrf.getHcmShiftGrp().getAllRowsInRange());
        assertArrayEquals(new Row[] { extraTimeGrp }, grpPrf.getHcmExtraTimeGrp().getAllRowsInRange());
    }

    @Test
    public void listsOfValuesGiveTheirViewObjectsRows() {
        Row usr = insertRow(am.getLovUsrId(), "UsrId", 1);
        Row salProcFreq = insertRow(am.getLovSalProcFreq(), "AttId", 9);
        OrgHcmGrpPrfVORowImpl grpPrf = insertGrpPrf("G1");
        assertArrayEquals(new Row[] { usr }, grpPrf.getLovUsrId().getAllRowsInRange());
        assertArrayEquals(new Row[] { salProcFreq }, grpPrf.getLovSalProcFreq().getAllRowsInRange());
    }
}
