package com.lorvomex.meetsup.biz.entity;

import java.util.List;
import java.util.Map;

/**
 * Meetings of a user: either a plain list, or lists keyed by meeting server.
 */
public class MeetResp {

    private List<MeetEntity> meets;
    private Map<String, List<MeetEntity>> meetMap;

    public List<MeetEntity> getMeets() {
        return meets;
    }

    public Map<String, List<MeetEntity>> getMeetMap() {
        return meetMap;
    }
}
