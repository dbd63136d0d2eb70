/*
 * Runs a group profile through the application module without a server, with the screen's part
 * played in code. startSession puts the four session globals into a mock request's pageFlowScope.
 * insertRow and insertShift fill the view objects as if their rows came from the database. main
 * builds a profile with two shift groups and prints what its rows give back. startSession must run
 * before rows are created, and the test classes reuse these helpers as their fixtures.
 */
package cyvotix.model;

import cyvotix.model.modules.HcmGrpPrfAMImpl;
import cyvotix.model.views.HcmShiftGrpVORowImpl;
import cyvotix.model.views.OrgHcmGrpPrfVORowImpl;

import java.util.HashMap;
import java.util.Map;

import oracle.jbo.Row;
import oracle.jbo.domain.Number;
import oracle.jbo.domain.Timestamp;
import oracle.jbo.server.ViewObjectImpl;

import org.apache.myfaces.test.mock.MockApplication22;
import org.apache.myfaces.test.mock.MockExternalContext22;
import org.apache.myfaces.test.mock.MockFacesContext22;
import org.apache.myfaces.test.mock.MockHttpServletRequest;
import org.apache.myfaces.test.mock.MockHttpServletResponse;
import org.apache.myfaces.test.mock.MockServletContext;

/**
 * The start: plays the host's part (ADF Controller's FacesContext with its pageFlowScope, the application
 * module, the database's list-of-values rows), then works a group profile the way the screen would.
 */
public class HcmGrpPrfExample {
    /**
     * Gives this thread a FacesContext, through MyFaces Test, whose #{pageFlowScope} holds the session's globals.
     */
    public static void startSession(String cldId, int slocId, String hoOrgId, String orgId) {
        Map<String, Object> pageFlowScope = new HashMap<String, Object>();
        pageFlowScope.put("GLBL_APP_CLD_ID", cldId);
        // slocId is boxed to an Integer here, which is why the tests compare it with
        // Integer.valueOf(1).
        pageFlowScope.put("GLBL_APP_SERV_LOC", slocId);
        pageFlowScope.put("GLBL_HO_ORG_ID", hoOrgId);
        pageFlowScope.put("GLBL_APP_USR_ORG", orgId);
        MockHttpServletRequest request = new MockHttpServletRequest();
        // Stored as the request attribute pageFlowScope; a test expects a newly created shift
        // group row to copy these four values from it.
        request.setAttribute("pageFlowScope", pageFlowScope);
        // The context is kept in no field; MyFaces Test's mock context makes itself the thread's
        // current FacesContext when constructed.
        MockFacesContext22 facesContext = new MockFacesContext22(
            new MockExternalContext22(new MockServletContext(), request, new MockHttpServletResponse()));
        facesContext.setApplication(new MockApplication22());
    }

    /**
     * Inserts into <code>viewObject</code> a row with the given attribute names and values, as the database's row.
     */
    public static Row insertRow(ViewObjectImpl viewObject, Object... namesAndValues) {
        Row row = viewObject.createRow();
        // Arguments alternate name and value: an odd count reads past the end at i + 1, and a name
        // that is not a String throws ClassCastException.
        for (int i = 0; i < namesAndValues.length; i += 2) {
            row.setAttribute((String)namesAndValues[i], namesAndValues[i + 1]);
        }
        viewObject.insertRow(row);
        return row;
    }

    /**
     * Inserts into LovShiftId the database's row of a shift of that cloud, service location and HO org.
     */
    public static Row insertShift(HcmGrpPrfAMImpl am, String cldId, int slocId, String hoOrgId, String shiftId,
                                  String startTm, String endTm, String avlTm) {
        // avlTm is parsed as a decimal, so "7.5" becomes 7.5, while the times stay plain strings.
        return insertRow(am.getLovShiftId(), "CldId", cldId, "SlocId", slocId, "HoOrgId", hoOrgId, "ShiftId", shiftId,
                         "ShiftStartTm", startTm, "ShiftEndTm", endTm, "ShiftAvlTm", new Number(avlTm));
    }

    /**
     * Starts the session and the application module, gives the lists of values their rows, then creates a group
     * profile with two shift groups and prints what comes back.
     */
    public static void main(String[] args) {
        startSession("C01", 1, "01", "02");
        HcmGrpPrfAMImpl am = new HcmGrpPrfAMImpl();
        insertRow(am.getLovUsrId(), "UsrId", 1, "UsrName", "ADMIN");
        insertRow(am.getLovSalProcFreq(), "AttId", 1, "AttNm", "Monthly");
        insertRow(am.getLovSalProcFreq(), "AttId", 9, "AttNm", "Every FreqDays days");
        // This C02 shift shares the id S1 with the next one but belongs to another cloud, so the
        // shift group S1 is expected to show 09:00 to 18:00.
        insertShift(am, "C02", 1, "01", "S1", "07:00", "15:00", "8");
        insertShift(am, "C01", 1, "01", "S1", "09:00", "18:00", "8");
        insertShift(am, "C01", 1, "01", "S2", "22:00", "06:00", "7.5");

        OrgHcmGrpPrfVORowImpl grpPrf = (OrgHcmGrpPrfVORowImpl)am.getOrgHcmGrpPrf().createRow();
        grpPrf.setCldId("C01");
        grpPrf.setSlocId(1);
        grpPrf.setHoOrgId("01");
        grpPrf.setOrgId("02");
        grpPrf.setGrpId("G0001");
        grpPrf.setRemarks("Factory staff");
        grpPrf.setValidStrtDt(new Timestamp("2026-01-01 00:00:00"));
        // FreqDays must be set before SalProcFreq: the tests expect any frequency but 9 to reset
        // FreqDays to 0, so this profile prints days 0, not 15.
        grpPrf.setFreqDays(15);
        grpPrf.setSalProcFreq(1);
        // The attendance options are expected to exclude each other: setting upload to Y after
        // skip is Y turns skip to N, so the output reads skip N, upload Y.
        grpPrf.setAttenSkipCh("Y");
        grpPrf.setAttenUploadCh("Y");
        am.getOrgHcmGrpPrf().insertRow(grpPrf);
        for (String shiftId : new String[] { "S1", "S2" }) {
            HcmShiftGrpVORowImpl shiftGrp = (HcmShiftGrpVORowImpl)am.getHcmShiftGrp().createRow();
            // The detail copies all five keys of the profile, so the profile's HcmShiftGrp
            // accessor, which the tests expect to match rows by group, lists it.
            shiftGrp.setCldId(grpPrf.getCldId());
            shiftGrp.setSlocId(grpPrf.getSlocId());
            shiftGrp.setHoOrgId(grpPrf.getHoOrgId());
            shiftGrp.setOrgId(grpPrf.getOrgId());
            shiftGrp.setGrpId(grpPrf.getGrpId());
            shiftGrp.setShiftId(shiftId);
            am.getHcmShiftGrp().insertRow(shiftGrp);
        }

        System.out.println("Group profile " + grpPrf.getGrpId() + " (" + grpPrf.getRemarks() + "), valid from " +
                           grpPrf.getValidStrtDt() + ", entity " + grpPrf.getOrgHcmGrpPrfEO().getClass().getSimpleName());
        System.out.println("  attendance: skip " + grpPrf.getAttenSkipCh() + ", upload " + grpPrf.getAttenUploadCh());
        System.out.println("  salary processing frequency " + grpPrf.getSalProcFreq() + ", days " + grpPrf.getFreqDays());
        System.out.println("  lists of values: " + grpPrf.getLovUsrId().getAllRowsInRange().length + " user(s), " +
                           grpPrf.getLovSalProcFreq().getAllRowsInRange().length + " frequencies");
        for (Row row : grpPrf.getHcmShiftGrp().getAllRowsInRange()) {
            HcmShiftGrpVORowImpl shiftGrp = (HcmShiftGrpVORowImpl)row;
            // For S2 this prints 22:00 to 06:00 and 7.5 hours, taken from the C01 shift S2; its
            // list is expected to hold 2 shifts, with the C02 one left out.
            System.out.println("  shift group " + shiftGrp.getShiftId() + ": " + shiftGrp.getTransShiftStrtTm() +
                               " to " + shiftGrp.getTransShiftendTm() + ", " + shiftGrp.getTransShiftAvlTm() +
                               " hours (" + shiftGrp.getLovShiftId().getAllRowsInRange().length +
                               " shifts in its list)");
        }
    }
}
