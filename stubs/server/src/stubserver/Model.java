// Stand-in for the app's REST server (stubs/server): its in-memory records.
package stubserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in server's in-memory records (gaps/api-spec.md section 5). Replies are built from these
 * by the controllers; the records are not the app's entities.
 */
public class Model {

    public static class User {
        public String id;
        public String account;
        public String pwd;
        public String name;
        public String remark;
        /** Relative path of an uploaded image (upload/...), or null. */
        public String icon;
        public String createdTime;
    }

    /** A physical box, known by mid and QR code; bound to a user (ownerId) once added. */
    public static class Device {
        public String id;
        public String mid;
        public String qrCode;
        /** Short code shown on a PC's screen. */
        public String deviceCode;
        public String mac;
        /** Agent contact for api/appCommon/getContactByMac. */
        public String agentPhone;
        /** RO 0, PC 1, HS 2, HP 3. */
        public int type;
        /** 0 offline, 1 online. */
        public int state;
        public String ownerId;
        public String name;
        public String lat;
        public String lng;
        public String createdTime;
    }

    /** A user granted on someone's device. */
    public static class Grant {
        public String deviceId;
        public String userId;
    }

    public static class Meet {
        public String id;
        public String name;
        public String code;
        public String meetShortCode;
        /** The server device hosting the meet. */
        public String deviceId;
        public String appId;
        public String creatorId;
        public String createdTime;
        public int check;
        public int meetnum;
        /** 1 open. */
        public int state;
    }

    public static class MeetMember {
        public String id;
        public String meetId;
        public String deviceId;
        public String createdTime;
    }

    /** An application published on a router. */
    public static class App {
        public String id;
        public String ownerId;
        public String name;
        /** 0 base, 1 pro. */
        public Integer type;
        public String ip;
        public String port;
        public String clientPort;
        public String protocal;
        public String remark;
        public String needCheck;
        public String routerId;
        public String union;
        /** Serves as both shareCode and shortCode. */
        public String shareCode;
        public String createdTime;
    }

    /** A client PC's access to an application. */
    public static class Link {
        public String id;
        public String appId;
        public String deviceId;
        /** The applicant. */
        public String userId;
        public String createdTime;
    }

    public static class Apply {
        public String id;
        public String appId;
        public String deviceId;
        public String userId;
        public String reason;
        /** 0 wait, 1 agreed, 2 refused. */
        public int state;
        public String createdTime;
        public String handleTime;
    }

    public static class Comment {
        public String id;
        public String appId;
        public String userId;
        public String eval;
        public float score;
        public String createdTime;
    }

    /** A paid or gifted seat. linkType "" until a purchased channel is first bound. */
    public static class Channel {
        public String id;
        public String userId;
        public String linkType;
        public long endTime;
        /** The bill that created it; null for gifted channels. */
        public String billId;
        public boolean gift;
        /** Id of the Link or MeetMember using it, or null. */
        public String usedBy;
        public String createdTime;
    }

    public static class Bill {
        public String id;
        public String billNo;
        public String userId;
        public String amount;
        public String buyNum;
        /** 0 new, 1 renew. */
        public int buyType;
        public float months;
        public String currency;
        public String payId;
        public String payState;
        public String payedNo;
        public String payedTime;
        public String createdTime;
        public long createdMs;
        /** The channels created or renewed by this bill. */
        public List<String> channelIds = new ArrayList<>();
    }

    /** Price of one channel for a term of months. */
    public static class Price {
        public String id;
        public int months;
        public String price;
        public String currency;
    }

    /** Channels each new account gets: nums channels of linkType, valid for days. */
    public static class Gift {
        public String linkType;
        public int nums;
        public int days;
    }
}
