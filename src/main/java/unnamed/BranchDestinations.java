package unnamed;

/**
 * Destinations of the trains that take each branch after a junction (Seoul). A train whose
 * destination is in a branch's list runs onto that branch; any other train turns the other way,
 * so a route onto the branch changes train at the junction.
 */
public final class BranchDestinations {
    /** Line 1 at Guro toward Guil (Gyeongin line). */
    public static final String[] GUIL_DESTINATIONS = {"\uc778\ucc9c", "\ub3d9\uc778\ucc9c", "\ubd80\ud3c9", "\uc8fc\uc548", "\ub3d9\uc554"};
    /** Line 1 at Guro toward Gasan Digital Complex, trains ending at Geumcheon-gu Office. */
    public static final String[] GASAN_DESTINATIONS = {"\uae08\ucc9c\uad6c\uccad"};
    /** Line 1 at Geumcheon-gu Office toward Gwangmyeong. */
    public static final String[] GWANGMYEONG_DESTINATIONS = {"\uad11\uba85"};
    /** Line 1 at Geumcheon-gu Office toward Seoksu, trains ending before Byeongjeom's split. */
    public static final String[] SEOKSU_DESTINATIONS = {"\uc11d\uc218", "\uc548\uc591", "\uc758\uc655", "\uc218\uc6d0", "\ubcd1\uc810"};
    /** Line 1 at Byeongjeom toward Seodongtan. */
    public static final String[] SEODONGTAN_DESTINATIONS = {"\uc11c\ub3d9\ud0c4"};
    /** Line 1 at Byeongjeom toward Sema and further south. */
    public static final String[] SEMA_DESTINATIONS = {"\uc138\ub9c8", "\uc624\uc0b0", "\ud3c9\ud0dd", "\ucc9c\uc548", "\uc2e0\ucc3d"};
    /** Line 2 at Sindorim toward Dorimcheon (Sinjeong branch). */
    public static final String[] DORIMCHEON_DESTINATIONS = {"\uae4c\uce58\uc0b0"};
    /** Line 2 at Seongsu toward Yongdap (Seongsu branch). */
    public static final String[] YONGDAP_DESTINATIONS = {"\uc2e0\uc124\ub3d9"};
    /** Line 5 at Gangdong toward Gildong (Hanam branch). */
    public static final String[] GILDONG_DESTINATIONS = {"\ud558\ub0a8\uac80\ub2e8\uc0b0", "\ud558\ub0a8\uc2dc\uccad", "\ud558\ub0a8\ud48d\uc0b0", "\uc0c1\uc77c\ub3d9"};
    /** Line 5 at Gangdong toward Dunchon-dong (Macheon branch). */
    public static final String[] DUNCHON_DESTINATIONS = {"\ub9c8\ucc9c"};
    /** Gyeongui-Jungang line at Gajwa toward Sinchon. */
    public static final String[] SINCHON_DESTINATIONS = {"\uc11c\uc6b8\uc5ed"};
    /** Gyeongui-Jungang line at Gajwa toward Hongik University. */
    public static final String[] HONGDAE_DESTINATIONS = {"\uc6a9\uc0b0", "\uccad\ub7c9\ub9ac", "\ub355\uc18c", "\ud314\ub2f9", "\uc591\ud3c9", "\uc6a9\ubb38", "\uc9c0\ud3c9"};
}
