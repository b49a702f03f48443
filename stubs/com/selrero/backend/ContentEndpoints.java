package com.selrero.backend;

import com.selrero.backend.BackendServer.Call;
import com.selrero.backend.BackendServer.Reply;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Backend stand-in: the health-science content: patient cases (list, detail, like, collect) and
 * circles (a circle's page and its feed, hot or latest).
 * Records: "patient_cases" (hash_id, title, user_id, user_type, create_time, real_virtual_view_num,
 * thumb_up_num, collection_num, is_handpick, detail_html ...), "case_likes" and "case_collects"
 * (uid, case: a case's hash_id). A case's thumbup_status and collection_status are those of the
 * user of login_user_id. "circles" (circle_id, circle_name, introduction, logo ...) and "circle_feed"
 * (circle_id, id, title, heat, create_time ...); "circle_hot" (id, title, rec_tag, heat) and
 * "circle_hot_share" (title, desc, img, link). Lives ("lives", as HomeSearchEndpoints keeps them:
 * id, live_title, start_timestamp, doctor_* ..., and the room's authorList, view_num, actual times)
 * are booked by users ("live_bookings": user_id, live_id). Circle posts ("circle_posts":
 * circle_post_id, post_name, content, status, like_count ...) are liked ("post_likes": user_id,
 * circle_post_id) and commented on ("post_comments": comment_id, content_id, user_id, user_name,
 * comment_content, create_time, and comment_id_to for a reply to a comment). A user's circle
 * nickname ("circle_nicknames": user_id, nick_name) is the user's alone.
 */
public class ContentEndpoints {

    static void register(BackendServer server) {
        server.on("patient-case/search-patient-cases", ContentEndpoints::searchCases);
        server.on("patient-case/fetch-patient-case-detail", ContentEndpoints::caseDetail);
        server.on("patient-case/thumb-up", call -> toggle(call, "case_likes", "thumb_up_num", "tothumbup"));
        server.on("patient-case/collect", call -> toggle(call, "case_collects", "collection_num", "tocollect"));
        server.on("patient/circle-index", ContentEndpoints::circle);
        server.on("patient/circle-feed", ContentEndpoints::circleFeed);
        server.on("circle/hot-list", ContentEndpoints::hotList);
        server.on("pat/live/notice", ContentEndpoints::liveNotice);
        server.on("pat/live/preorder", ContentEndpoints::bookLive);
        server.on("pat/live/detail", HomeSearchEndpoints::liveRoom);
        server.on("pindex-circle-post/post-detail", ContentEndpoints::postDetail);
        server.on("pindex-circle-post/update-post-likes", ContentEndpoints::likePost);
        server.on("comment/list", ContentEndpoints::comments);
        server.on("comment/add", ContentEndpoints::addComment);
        server.on("pindex-nickname/create-nick", ContentEndpoints::setNickname);
        server.on("comment/reply", call -> replyList(call, call.param("comment_id"), call.intParam("page", 1), call.intParam("pageSize", 3)));
    }

    /** A copy of the case with the statuses of the calling user. */
    static Map<String, Object> withStatus(Call call, Map<String, Object> record) {
        Map<String, Object> copy = new LinkedHashMap<>(record);
        String uid = call.param("login_user_id");
        String hashId = Records.text(record.get("hash_id"));
        boolean liked = !uid.isEmpty() && call.records.first("case_likes", "uid", uid, "case", hashId) != null;
        boolean collected = !uid.isEmpty() && call.records.first("case_collects", "uid", uid, "case", hashId) != null;
        copy.put("thumbup_status", liked ? "thumbuped" : "unthumbup");
        copy.put("collection_status", collected ? "collectioned" : "uncollection");
        return copy;
    }

    static long number(Object value) {
        try {
            return Long.parseLong(Records.text(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** order is "field-desc"; over_view_num_type 1 keeps the cases that have been viewed. */
    static Object searchCases(Call call) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> record : call.records.all("patient_cases")) {
            if (HomeSearchEndpoints.filtered(call, record, "user_id")
                    && (!"1".equals(call.param("over_view_num_type")) || number(record.get("real_virtual_view_num")) > 0)) {
                found.add(withStatus(call, record));
            }
        }
        String order = call.param("order");
        if (order.endsWith("-desc")) {
            String field = order.substring(0, order.length() - 5);
            found.sort(Comparator.comparingLong((Map<String, Object> r) -> number(r.get(field))).reversed());
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", Records.page(found, call.intParam("page", 1), call.intParam("pagesize", 10)));
        return data;
    }

    static Object caseDetail(Call call) {
        Map<String, Object> record = call.records.first("patient_cases", "hash_id", call.param("id"));
        if (record == null) {
            throw new Reply(404, "病例不存在");
        }
        return withStatus(call, record);
    }

    /** opt_type cancel takes the user's mark away, the other opt_type sets it; the count follows. */
    static Object toggle(Call call, String kind, String countField, String setType) {
        String uid = call.param("login_user_id");
        if (uid.isEmpty()) {
            throw new Reply(401, "请先登录");
        }
        Map<String, Object> record = call.records.first("patient_cases", "hash_id", call.param("id"));
        if (record == null) {
            throw new Reply(404, "病例不存在");
        }
        Map<String, Object> mark = call.records.first(kind, "uid", uid, "case", call.param("id"));
        String type = call.param("opt_type");
        if ("cancel".equals(type) && mark != null) {
            call.records.all(kind).remove(mark);
            record.put(countField, String.valueOf(number(record.get(countField)) - 1));
        } else if (setType.equals(type) && mark == null) {
            Map<String, Object> added = new LinkedHashMap<>();
            added.put("uid", uid);
            added.put("case", call.param("id"));
            call.records.add(kind, added);
            record.put(countField, String.valueOf(number(record.get(countField)) + 1));
        }
        return record.get(countField);
    }

    static Object circle(Call call) {
        Map<String, Object> circle = call.records.first("circles", "circle_id", call.param("circle_id"));
        if (circle == null) {
            throw new Reply(404, "圈子不存在");
        }
        return circle;
    }

    /** order "latest" puts the newest first, else the hottest (heat) first; 10 a page. */
    static Object circleFeed(Call call) {
        List<Map<String, Object>> found = call.records.where("circle_feed", "circle_id", call.param("circle_id"));
        String field = "latest".equals(call.param("order")) ? "create_time" : "heat";
        found.sort(Comparator.comparingLong((Map<String, Object> r) -> number(r.get(field))).reversed());
        return Records.page(found, call.intParam("page", 1), 10);
    }

    /** The hottest entries first, as many as limit asks (10 unless it says), and the list's share. */
    static Object hotList(Call call) {
        List<Map<String, Object>> found = new ArrayList<>(call.records.all("circle_hot"));
        found.sort(Comparator.comparingLong((Map<String, Object> r) -> number(r.get("heat"))).reversed());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", Records.page(found, 1, call.intParam("limit", 10)));
        List<Map<String, Object>> share = call.records.all("circle_hot_share");
        data.put("share", share.isEmpty() ? null : share.get(0));
        return data;
    }

    static Map<String, Object> live(Call call, String id) {
        Map<String, Object> live = call.records.first("lives", "id", id);
        if (live == null) {
            throw new Reply(404, "直播不存在");
        }
        return live;
    }

    /** The live with whether the user of user_id has booked it. */
    static Object liveNotice(Call call) {
        Map<String, Object> notice = new LinkedHashMap<>(live(call, call.param("live_id")));
        String uid = call.param("user_id");
        notice.put("is_appointment", !uid.isEmpty()
                && call.records.first("live_bookings", "user_id", uid, "live_id", call.param("live_id")) != null);
        return notice;
    }

    /** Books the live for the user once; a user who is not logged in is refused. */
    static Object bookLive(Call call) {
        String uid = call.param("user_id");
        if (uid.isEmpty()) {
            throw new Reply(401, "请先登录");
        }
        live(call, call.param("live_id"));
        synchronized (call.records) {
            if (call.records.first("live_bookings", "user_id", uid, "live_id", call.param("live_id")) == null) {
                Map<String, Object> booking = new LinkedHashMap<>();
                booking.put("user_id", uid);
                booking.put("live_id", call.param("live_id"));
                call.records.add("live_bookings", booking);
            }
        }
        return new LinkedHashMap<>();
    }

    static Map<String, Object> post(Call call) {
        Map<String, Object> post = call.records.first("circle_posts", "circle_post_id", call.param("circle_post_id"));
        if (post == null) {
            throw new Reply(404, "帖子不存在");
        }
        return post;
    }

    /** The post with post_like "1" when the user of user_id has liked it. */
    static Object postDetail(Call call) {
        Map<String, Object> post = new LinkedHashMap<>(post(call));
        String uid = call.param("user_id");
        boolean liked = !uid.isEmpty() && call.records.first("post_likes", "user_id", uid,
                "circle_post_id", call.param("circle_post_id")) != null;
        post.put("post_like", liked ? "1" : "0");
        Map<String, Object> nickname = call.records.first("circle_nicknames", "user_id", uid);
        post.put("nick_name", nickname == null ? "" : nickname.get("nick_name"));
        return post;
    }

    /** liked_status 1 likes the post once, 0 takes the like away; the count follows. */
    static Object likePost(Call call) {
        String uid = call.param("user_id");
        if (uid.isEmpty()) {
            throw new Reply(401, "请先登录");
        }
        synchronized (call.records) {
            Map<String, Object> post = post(call);
            Map<String, Object> like = call.records.first("post_likes", "user_id", uid, "circle_post_id", call.param("circle_post_id"));
            if ("1".equals(call.param("liked_status")) && like == null) {
                Map<String, Object> added = new LinkedHashMap<>();
                added.put("user_id", uid);
                added.put("circle_post_id", call.param("circle_post_id"));
                call.records.add("post_likes", added);
                post.put("like_count", number(post.get("like_count")) + 1);
            } else if ("0".equals(call.param("liked_status")) && like != null) {
                call.records.all("post_likes").remove(like);
                post.put("like_count", number(post.get("like_count")) - 1);
            }
        }
        return new LinkedHashMap<>();
    }

    /** A content's comments, newest first, a page at a time, each with its first three replies. */
    static Object comments(Call call) {
        List<Map<String, Object>> top = new ArrayList<>();
        for (Map<String, Object> c : call.records.where("post_comments", "content_id", call.param("content_id"))) {
            if (Records.text(c.get("comment_id_to")).isEmpty()) {
                Map<String, Object> comment = new LinkedHashMap<>(c);
                comment.put("reply_list", replyList(call, Records.text(c.get("comment_id")), 1, 3));
                top.add(comment);
            }
        }
        top.sort(Comparator.comparingLong((Map<String, Object> r) -> number(r.get("create_time"))).reversed());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("comment_count", top.size());
        data.put("list", Records.page(top, call.intParam("page", 1), call.intParam("pagesize", 10)));
        return data;
    }

    /** A page of a comment's replies, oldest first, with their count. */
    static Map<String, Object> replyList(Call call, String commentId, int page, int size) {
        List<Map<String, Object>> replies = new ArrayList<>();
        for (Map<String, Object> r : call.records.where("post_comments", "comment_id_to", commentId)) {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("comment_reply_id", r.get("comment_id"));
            reply.put("comment_id", commentId);
            reply.put("user_name", r.get("user_name"));
            reply.put("comment_reply_content", r.get("comment_content"));
            reply.put("create_time", r.get("create_time"));
            replies.add(reply);
        }
        Map<String, Object> replyList = new LinkedHashMap<>();
        replyList.put("page", page);
        replyList.put("totalCount", String.valueOf(replies.size()));
        replyList.put("list", Records.page(replies, page, size));
        return replyList;
    }

    /**
     * A logged-in user's comment on a content, or with comment_id a reply to that comment, under the
     * user's circle nickname when there is one.
     */
    static Object addComment(Call call) {
        String uid = call.param("user_id");
        if (uid.isEmpty()) {
            throw new Reply(401, "请先登录");
        }
        if (call.param("comment_content").trim().isEmpty()) {
            throw new Reply(400, "评论内容不能为空");
        }
        synchronized (call.records) {
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("comment_id", call.records.all("post_comments").size() + 1);
            comment.put("content_id", call.param("content_id"));
            comment.put("user_id", uid);
            Map<String, Object> user = call.records.first("users", "uid", uid);
            Map<String, Object> nickname = call.records.first("circle_nicknames", "user_id", uid);
            comment.put("user_name", nickname != null ? Records.text(nickname.get("nick_name"))
                    : user == null ? "" : Records.text(user.get("nickname")));
            comment.put("comment_content", call.param("comment_content"));
            comment.put("comment_id_to", call.param("comment_id"));
            comment.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            call.records.add("post_comments", comment);
        }
        return new LinkedHashMap<>();
    }

    /** Sets the user's circle nickname; one that another user has is refused with 404. */
    static Object setNickname(Call call) {
        String uid = call.param("user_id");
        if (uid.isEmpty()) {
            throw new Reply(401, "请先登录");
        }
        synchronized (call.records) {
            Map<String, Object> taken = call.records.first("circle_nicknames", "nick_name", call.param("nickname"));
            if (taken != null && !uid.equals(Records.text(taken.get("user_id")))) {
                throw new Reply(404, "该昵称已被使用");
            }
            Map<String, Object> mine = call.records.first("circle_nicknames", "user_id", uid);
            if (mine == null) {
                mine = new LinkedHashMap<>();
                mine.put("user_id", uid);
                call.records.add("circle_nicknames", mine);
            }
            mine.put("nick_name", call.param("nickname"));
        }
        return new LinkedHashMap<>();
    }
}
