package unnamed;

import com.dormeno.subway.model.ENotice;
import com.dormeno.subway.model.LinkNotice;
import com.dormeno.subway.model.ServiceStatus;

import java.util.ArrayList;

/**
 * The session state shared by the screens: what the start-up fetches read from Firestore
 * (serviceStatus, the latest active eNotice, linkMenus, the next linkNotice and its document id)
 * and the station codes of the previous route search. One instance lives for the whole process.
 */
public final class RealtimeState {
    public ServiceStatus serviceStatus;
    public ENotice emergencyNotice;
    public ArrayList linkMenus = new ArrayList();
    public LinkNotice linkNotice;
    public String linkNoticeId;
    public String previousSourceCode;
    public String previousDestinationCode;
}
