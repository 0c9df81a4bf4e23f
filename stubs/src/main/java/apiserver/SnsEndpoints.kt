/*
 * Serves the community endpoints from in-memory users and seed data, keeping each user's posts in
 * that user's lists and each like, collect, follow, view, vote and worn medal as a key in the
 * user's values map, such as "like.answers.<id>" or "pk.<id>". Counts and the reader's own flags
 * are computed on every call by scanning all users for those keys, and seed entries are
 * deep-copied before such fields are added to them. An idea with audit 1 is published and one with
 * audit 3 is a draft. Listing medals stores the achieve time of any medal whose rule is met the
 * first time it is seen.
 */
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/**
 * The stand-in's community endpoints: ideas and topic discussions, publishing and drafts,
 * comments and replies, PK duels and votes with the plaza, the community user centre with medals and
 * avatar borders, and the short-video feed. What users post is kept with its author; feeds, counts
 * and medals are computed over all users. The seed holds the topics, duels, votes, medals, borders
 * and videos.
 */
object SnsEndpoints {
    private fun now() = System.currentTimeMillis()
    private fun Call.seedList(key: String) = state.seedList("community", key)
    private fun Call.id(): Long = path.split('/').firstOrNull { it.toLongOrNull() != null }?.toLong()
        ?: throw ApiError(30001, "参数错误")

    // --- what is kept: ideas, comments, replies with their authors; likes, collects, follows and votes per user ---
    private fun Call.users() = state.allUsers()
    private fun Call.ideas(): List<JsonObject> = users().flatMap { it.list("idea").toList() }
        .filter { it.get("audit").asInt == 1 }.sortedByDescending { it.get("createdAt").asLong }
    private fun Call.idea(id: Long) = users().flatMap { it.list("idea").toList() }.firstOrNull { it.get("id").asLong == id }
        ?: throw ApiError(30002, "该想法不存在或已删除")
    private fun Call.comments(): List<JsonObject> = users().flatMap { it.list("comment").toList() }
    private fun Call.replies(): List<JsonObject> = users().flatMap { it.list("reply").toList() }
    private fun Call.count(key: String) = users().count { it.values.containsKey(key) }.toLong()
    private fun Call.mine(key: String) = user?.values?.containsKey(key) == true

    private fun Call.userInfo(u: User?) = jsonOf("userId" to u?.userId?.toString(),
        "nickName" to u?.profile?.get("nickName")?.takeIf { !it.isJsonNull }?.asString,
        "headImgUrl" to u?.profile?.get("headImgUrl")?.takeIf { !it.isJsonNull }?.asString,
        "avatarBox" to u?.let { avatarBox(it)?.get("icon")?.asString })

    private fun Call.discuss(id: Long?): JsonObject? {
        val d = seedList("discussions").firstOrNull { it.get("wendaId").asLong == id } ?: return null
        return d.deepCopy().apply {
            addProperty("answersCount", ideas().count { it.get("wendaId")?.takeIf { w -> !w.isJsonNull }?.asLong == id })
            addProperty("followersCount", count("follow.$id"))
            addProperty("followed", mine("follow.$id"))
            pk(get("pkId")?.asLong)?.let { add("pk", it) }
        }
    }

    /** An idea as a reader sees it: counts over all users, the reader's own like and collect. */
    private fun Call.view(i: JsonObject): JsonObject = i.deepCopy().apply {
        val id = get("id").asLong
        addProperty("likesCount", count("like.answers.$id"))
        addProperty("collectionsCount", count("collect.answers.$id"))
        addProperty("commentsCount", comments().count { it.get("resourceType").asString == "answers" && it.get("resourceId").asString == "$id" }.toLong())
        addProperty("hasLiked", mine("like.answers.$id"))
        addProperty("hasCollected", mine("collect.answers.$id"))
        add("userInfo", userInfo(state.userById(get("authorId").asLong)))
        add("wenda", discuss(get("wendaId")?.takeIf { !it.isJsonNull }?.asLong))
    }

    private fun <T> List<T>.slice(offset: Long, limit: Int): List<T> =
        drop(offset.coerceAtLeast(0).toInt().coerceAtMost(size)).take(limit.coerceAtLeast(1))

    fun register(r: Routes) = with(r) {
        ideas(r)
        comments(r)
        duels(r)
        userCentre(r)
        videos(r)
    }

    // --- J1 browse ideas and topics, J2 publish ---
    private fun ideas(r: Routes) = with(r) {
        on("sapp/biz/sns/open/answers/home") {
            val items = ideas().map { jsonOf("type" to "answers", "answers" to view(it), "at" to it.get("createdAt")) } +
                seedList("pks").mapNotNull { p -> pk(p.get("pkId").asLong)?.let { jsonOf("type" to "pk", "pk" to it, "at" to p.get("createTime")) } } +
                seedList("votes").map { v -> jsonOf("type" to "votes", "votes" to vote(v), "at" to v.get("createdTime")) }
            jsonOf("list" to items.sortedByDescending { it.get("at").asLong }.slice(long("offset") ?: 0, int("limit", 10)))
        }
        on("sapp/biz/sns/open/wendas/featured", "sapp/biz/sns/open/wendas/recommend") {
            val rows = seedList("discussions").map { d ->
                val w = discuss(d.get("wendaId").asLong)!!
                jsonOf("wendaId" to w.get("wendaId"), "title" to w.get("title"), "bindPK" to w.has("pkId"),
                    "bindVote" to false, "hasHot" to false, "tag" to w.get("tag"), "answersCount" to w.get("answersCount"),
                    "viewsCount" to count("view.wenda.${w.get("wendaId").asLong}"))
            }
            jsonOf("list" to rows.slice(long("offset") ?: 0, int("limit", 10)), "cover" to null)
        }
        on("sapp/biz/sns/wendas/focus") {
            val me = me()
            val rows = seedList("discussions").filter { me.values.containsKey("follow.${it.get("wendaId").asLong}") }
                .map { jsonOf("wendaId" to it.get("wendaId"), "title" to it.get("title"), "answersCount" to discuss(it.get("wendaId").asLong)!!.get("answersCount")) }
            val after = long("lastId")
            jsonOf("list" to rows.dropWhile { after != null && after > 0 && it.get("wendaId").asLong != after }
                .let { if (after != null && after > 0) it.drop(1) else it }.take(int("pageSize", 10)), "cover" to null)
        }
        on("sapp/biz/sns/open/wendas") {
            jsonOf("list" to seedList("discussions").map { discuss(it.get("wendaId").asLong) }.slice(long("offset") ?: 0, int("limit", 10)))
        }
        on("sapp/biz/sns/open/wendas/{}") {
            val id = id()
            user?.values?.put("view.wenda.$id", JsonPrimitive(now()))
            discuss(id) ?: throw ApiError(30003, "该话题不存在")
        }
        on("sapp/biz/sns/open/wendas/{}/answers") {
            val id = id()
            val w = discuss(id) ?: throw ApiError(30003, "该话题不存在")
            val rows = ideas().filter { it.get("wendaId")?.takeIf { x -> !x.isJsonNull }?.asLong == id }.map { view(it) }
            jsonOf("list" to rows.slice(long("offset") ?: 0, int("limit", 10)), "wenda" to w)
        }
        on("sapp/biz/sns/open/answers/{}/details") {
            val idea = idea(id())
            if (idea.get("audit").asInt != 1 && idea.get("authorId").asLong != user?.userId) throw ApiError(30002, "该想法不存在或已删除")
            val wendaId = idea.get("wendaId")?.takeIf { !it.isJsonNull }?.asLong
            val others = ideas().filter { it !== idea && wendaId != null && it.get("wendaId")?.takeIf { x -> !x.isJsonNull }?.asLong == wendaId }
            val offset = long("offset") ?: 0
            val rows = (if (offset == 0L) listOf(idea) else emptyList()) + others.slice((offset - 1).coerceAtLeast(0), int("limit", 10))
            jsonOf("list" to rows.map { view(it) }, "wenda" to discuss(wendaId))
        }
        on("sapp/biz/sns/open/answers/{}/view") {
            val idea = idea(id())
            idea.addProperty("viewsCount", (idea.get("viewsCount")?.asLong ?: 0) + 1)
            null
        }
        on("sapp/biz/sns/wendas/{}/follow", "sapp/biz/sns/wendas/{}/unfollow") {
            val id = id()
            discuss(id) ?: throw ApiError(30003, "该话题不存在")
            if (path.endsWith("/unfollow")) me().values.remove("follow.$id") else me().values["follow.$id"] = JsonPrimitive(now())
            null
        }
        for (b in listOf("like", "unlike", "collect", "uncollect")) on("sapp/biz/sns/answers/{}/$b") {
            val idea = idea(id())
            val key = "${b.removePrefix("un")}.answers.${idea.get("id").asLong}"
            if (b.startsWith("un")) me().values.remove(key) else me().values[key] = JsonPrimitive(now())
            null
        }
        on("sapp/biz/sns/answers/{}/delete") {
            val idea = idea(id())
            if (idea.get("authorId").asLong != me().userId) throw ApiError(30004, "只能删除自己的想法")
            me().list("idea").remove(idea)
            null
        }
        on("sapp/biz/sns/answers/{}/reports") {
            val idea = idea(id())
            me().list("report").add(jsonOf("resource" to "answers", "id" to idea.get("id"), "reason" to str("reason"), "time" to now()))
            null
        }
        on("sapp/biz/sns/answers/collects") {
            val me = me()
            val rows = ideas().filter { me.values.containsKey("collect.answers.${it.get("id").asLong}") }
                .sortedByDescending { me.values["collect.answers.${it.get("id").asLong}"]!!.asLong }.map { view(it) }
            jsonOf("list" to rows.slice(long("offset") ?: 0, int("limit", 10)), "wenda" to null)
        }
        on("sapp/biz/sns/interactioncenter/answers") {
            val me = me()
            jsonOf("list" to me.list("idea").filter { it.get("audit").asInt != 3 }.sortedByDescending { it.get("createdAt").asLong }
                .map { view(it) }.slice(long("offset") ?: 0, int("limit", 10)), "wenda" to null)
        }
        on("sapp/biz/sns/interactioncenter/wendas") {
            val me = me()
            jsonOf("list" to seedList("discussions").filter { me.values.containsKey("follow.${it.get("wendaId").asLong}") }
                .map { discuss(it.get("wendaId").asLong) }.slice(long("offset") ?: 0, int("limit", 10)))
        }
        on("sapp/biz/sns/interactioncenter/attitudes") { jsonOf("list" to attitudes(me()).slice(long("offset") ?: 0, int("limit", 10))) }
        on("sapp/biz/sns/open/share/statistics") {
            user?.list("share")?.add(obj().deepCopy().apply { addProperty("time", now()) })
            null
        }
        // J2 publishing: the text is checked, the uploaded pictures are attached, the idea joins the feeds
        on("sapp/biz/sns/wendas/{}/answers") {
            val me = me()
            val wendaId = id().takeIf { it > 0 }
            if (wendaId != null) discuss(wendaId) ?: throw ApiError(30003, "该话题不存在")
            val idea = jsonOf("id" to state.nextId(), "authorId" to me.userId, "createdAt" to now(), "wendaId" to wendaId,
                "featured" to false, "topped" to false, "audit" to 1, "answerType" to 0)
            fill(idea)
            me.list("idea").removeIf { it.get("audit").asInt == 3 && it.get("wendaId")?.takeIf { w -> !w.isJsonNull }?.asLong == wendaId }
            me.list("idea").add(idea)
            jsonOf("lottery" to null, "answer" to view(idea))
        }
        on("sapp/biz/sns/answers/{}") {
            val idea = idea(id())
            if (idea.get("authorId").asLong != me().userId) throw ApiError(30004, "只能编辑自己的想法")
            fill(idea)
            jsonOf("lottery" to null, "answer" to view(idea))
        }
        on("sapp/biz/sns/wendas/{}/drafts/latest") {
            val wendaId = id().takeIf { it > 0 }
            me().list("idea").lastOrNull { it.get("audit").asInt == 3 && it.get("wendaId")?.takeIf { w -> !w.isJsonNull }?.asLong == wendaId }
                ?.let { view(it) }
        }
        on("sapp/biz/sns/wendas/{}/drafts") {
            val me = me()
            val wendaId = id().takeIf { it > 0 }
            val draft = me.list("idea").lastOrNull { it.get("audit").asInt == 3 && it.get("wendaId")?.takeIf { w -> !w.isJsonNull }?.asLong == wendaId }
                ?: jsonOf("id" to state.nextId(), "authorId" to me.userId, "wendaId" to wendaId, "audit" to 3, "answerType" to 0)
                    .also { me.list("idea").add(it) }
            draft.addProperty("createdAt", now())
            draft.addProperty("content", str("content").orEmpty())
            draft.add("images", images(obj().getAsJsonArray("images")))
            view(draft)
        }
        on("sapp/biz/sns/files") {
            val me = me()
            // the picture is kept by the file service, which hands it out at its address
            val (info, bytes) = with(PlatformEndpoints) { fileParts() }.second.firstOrNull() ?: throw ApiError(30005, "请选择图片")
            val id = with(PlatformEndpoints) { keep(info, bytes) }
            val type = info.get("fileType").asString
            me.list("file").add(jsonOf("fileId" to id, "size" to bytes.size, "fileMine" to type))
            jsonOf("fileId" to id, "fileMine" to type, "fileUrl" to PlatformEndpoints.fileUrl(id))
        }
    }

    private fun Call.images(ids: JsonArray?): JsonArray = JsonArray().apply {
        ids?.forEach { f ->
            val id = f.asString
            if (users().none { u -> u.list("file").any { it.get("fileId").asString == id } }) throw ApiError(30006, "图片不存在，请重新上传")
            add(PlatformEndpoints.fileUrl(id))
        }
    }

    private fun Call.fill(idea: JsonObject) {
        val content = str("content").orEmpty().trim()
        if (content.length < 2) throw ApiError(30007, "内容不能少于2个字")
        if (content.length > 200) throw ApiError(30008, "内容不能超过200字")
        idea.addProperty("content", content)
        idea.add("images", images(obj().getAsJsonArray("images")))
        idea.addProperty("audit", 1)
    }

    private fun Call.attitudes(me: User): List<JsonObject> =
        me.values.entries.filter { it.key.startsWith("like.answers.") }.sortedByDescending { it.value.asLong }
            .mapNotNull { e -> runCatching { idea(e.key.substringAfterLast('.').toLong()) }.getOrNull() }
            .map { jsonOf("type" to "answers", "answers" to view(it), "createdAt" to now()) }

    // --- J3 comments and replies on ideas, duels, votes, videos and news ---
    private fun Call.commentView(c: JsonObject): JsonObject = c.deepCopy().apply {
        val id = get("commentId").asLong
        add("userInfo", userInfo(state.userById(get("userId").asLong)))
        addProperty("snsUpvoteCount", count("like.comment.$id"))
        addProperty("snsHasUpvote", mine("like.comment.$id"))
        val replies = replies().filter { it.get("commentId").asLong == id }.sortedBy { it.get("createTime").asLong }
        addProperty("snsReplyCount", replies.size)
        add("snsReplyInfoList", gson.toJsonTree(replies.take(2).map { replyView(it) }))
        add("snsResourceInfo", jsonOf("resourceId" to get("resourceId"), "resourceType" to get("resourceType")))
    }

    private fun Call.replyView(rp: JsonObject): JsonObject = rp.deepCopy().apply {
        val id = get("replyId").asLong
        add("userInfo", userInfo(state.userById(get("userId").asLong)))
        addProperty("snsUpvoteCount", count("like.comment.$id"))
        addProperty("snsHasUpvote", mine("like.comment.$id"))
        get("repliedUserId")?.takeIf { !it.isJsonNull }?.let { add("repliedUserInfo", userInfo(state.userById(it.asLong))) }
    }

    /** The app names a commented resource by its type ("answers", "pk", ...); a number is read as its type id. */
    private fun kind(t: String) = mapOf("1" to "infos", "2" to "videos", "3" to "pk", "4" to "huitou", "100" to "votes", "101" to "answers")[t] ?: t

    private fun comments(r: Routes) = with(r) {
        on("sapp/biz/sns/comments") {
            val me = me()
            val text = str("snsCommentOrReplyDetail").orEmpty().trim()
            if (text.length < 2) throw ApiError(30101, "评论不能少于2个字")
            if (text.length > 500) throw ApiError(30102, "评论不能超过500字")
            val replyTo = long("replyId")
            val at = now()
            if (replyTo != null && replyTo > 0) {
                val target = comments().firstOrNull { it.get("commentId").asLong == replyTo }
                val targetReply = replies().firstOrNull { it.get("replyId").asLong == replyTo }
                val commentId = target?.get("commentId")?.asLong ?: targetReply?.get("commentId")?.asLong
                    ?: throw ApiError(30103, "评论不存在或已删除")
                val reply = jsonOf("replyId" to state.nextId(), "commentId" to commentId, "userId" to me.userId,
                    "snsCommentOrReplyDetail" to text, "createTime" to at, "snsAuditStatus" to 2,
                    "repliedReplyId" to (targetReply?.get("replyId")?.asLong ?: 0),
                    "repliedUserId" to (targetReply ?: target)!!.get("userId").asLong,
                    "resourceId" to (target ?: comments().first { it.get("commentId").asLong == commentId }).get("resourceId"),
                    "resourceType" to (target ?: comments().first { it.get("commentId").asLong == commentId }).get("resourceType"))
                me.list("reply").add(reply)
                replyView(reply).apply { addProperty("commentOrReplyId", reply.get("replyId").asLong) } // the app keys the new reply by it
            } else {
                val resourceType = kind(str("resourceType").orEmpty())
                val resourceId = str("resourceId") ?: throw ApiError(30104, "评论对象不存在")
                if (resourceType == "answers") idea(resourceId.toLongOrNull() ?: 0)
                val c = jsonOf("commentId" to state.nextId(), "userId" to me.userId, "resourceId" to resourceId,
                    "resourceType" to resourceType, "snsCommentMark" to str("snsCommentMark"),
                    "snsCommentOrReplyDetail" to text, "createTime" to at, "snsAuditStatus" to 2)
                me.list("comment").add(c)
                // a new top-level comment comes back without commentId, named by commentOrReplyId, which the app reads as its id
                commentView(c).apply { addProperty("commentOrReplyId", c.get("commentId").asLong); remove("commentId") }
            }
        }
        on("sapp/biz/sns/open/commentlist") {
            val rows = comments().filter { it.get("resourceId").asString == str("resourceId") && it.get("resourceType").asString == kind(str("resourceType").orEmpty()) }
                .sortedByDescending { it.get("createTime").asLong }
            jsonOf("totalCount" to rows.size + replies().count { it.get("resourceId").asString == str("resourceId") && it.get("resourceType").asString == kind(str("resourceType").orEmpty()) },
                "resourceCommentAndReplyInfoList" to rows.slice(long("offset") ?: 0, int("limit", 10)).map { commentView(it) })
        }
        on("sapp/biz/sns/open/queryreplyinfo") {
            val id = long("commentId")
            val after = long("after") ?: 0
            val rows = replies().filter { it.get("commentId").asLong == id }.sortedBy { it.get("createTime").asLong }
                .filter { after <= 0 || it.get("replyId").asLong > after }.take(int("limit", 10))
            jsonOf("commentReplyInfoList" to rows.map { replyView(it) })
        }
        on("sapp/biz/sns/operatecommentorreply") {
            val me = me()
            val id = long("commentOrReplyId") ?: throw ApiError(30103, "评论不存在或已删除")
            val own = me.list("comment").firstOrNull { it.get("commentId").asLong == id } ?: me.list("reply").firstOrNull { it.get("replyId").asLong == id }
            val exists = own != null || comments().any { it.get("commentId").asLong == id } || replies().any { it.get("replyId").asLong == id }
            if (!exists) throw ApiError(30103, "评论不存在或已删除")
            when (int("operateType")) {
                1 -> me.values["like.comment.$id"] = JsonPrimitive(now())
                2 -> me.values.remove("like.comment.$id")
                3 -> me.list("report").add(jsonOf("resource" to "comment", "id" to id, "reason" to str("reason"), "time" to now()))
                4 -> {
                    own ?: throw ApiError(30105, "只能删除自己的评论")
                    me.list("comment").remove(own)
                    me.list("reply").remove(own)
                    if (own.has("commentId") && !own.has("replyId")) users().forEach { u -> u.list("reply").removeIf { it.get("commentId").asLong == id } }
                }
                5 -> {
                    own ?: throw ApiError(30106, "只能编辑自己的评论")
                    val text = str("snsCommentOrReplyDetail").orEmpty().trim()
                    if (text.length < 2) throw ApiError(30101, "评论不能少于2个字")
                    own.addProperty("snsCommentOrReplyDetail", text)
                }
                else -> throw ApiError(30107, "不支持的操作")
            }
            null
        }
        on("sapp/biz/sns/querymycommentandreplylist") {
            val me = me()
            val after = long("after") ?: 0
            val rows = (me.list("comment").map { commentView(it) } + me.list("reply").map { replyView(it) })
                .sortedByDescending { it.get("createTime").asLong }
                .filter { after <= 0 || it.get("createTime").asLong < after }.take(int("limit", 10))
                .map { it.apply { addProperty("commentOrReplyId", get("replyId")?.asLong ?: get("commentId").asLong) } }
            jsonOf("myCommentInfoList" to rows)
        }
        on("sapp/biz/sns/open/interactioncenterbyother/comments") {
            val other = state.userById(long("queryUserId") ?: 0) ?: throw ApiError(30201, "用户不存在")
            val rows = other.list("comment").sortedByDescending { it.get("createTime").asLong }
                .slice(long("offset") ?: 0, int("limit", 10)).map { commentView(it) }
            jsonOf("list" to rows, "userCommentInfoList" to rows)
        }
        on("sapp/biz/sns/open/queryvideocommentcount") {
            val ids = obj().getAsJsonArray("videoIds")?.map { it.asString }.orEmpty()
            jsonOf("videoCommentCountList" to ids.map { v ->
                jsonOf("videoId" to v, "commentCount" to comments().count { it.get("resourceType").asString == "videos" && it.get("resourceId").asString == v })
            })
        }
    }

    // --- J4 PK duels, votes, the plaza and community events ---
    private fun Call.pk(id: Long?): JsonObject? {
        val p = seedList("pks").firstOrNull { it.get("pkId").asLong == id } ?: return null
        val votes = users().mapNotNull { u -> u.values["pk.$id"]?.asLong }
        return p.deepCopy().apply {
            val at = now()
            addProperty("pkStatus", when {
                at < get("startTime").asLong -> 0
                get("endTime").asLong in 1 until at -> 2
                else -> 1
            })
            add("pkOptionList", gson.toJsonTree(getAsJsonArray("pkOptionList").objects().map { o ->
                o.deepCopy().apply {
                    addProperty("optionUsersCount", votes.count { it == o.get("optionId").asLong })
                    addProperty("optionVestCount", 0)
                }
            }))
            add("voteList", gson.toJsonTree(listOfNotNull(user?.values?.get("pk.$id")?.asLong)))
            addProperty("pkCommentCount", comments().count { it.get("resourceType").asString == "pk" && it.get("resourceId").asString == "$id" })
            addProperty("hasHot", false)
            addProperty("fixedReward", false)
            addProperty("divideReward", false)
            if (!has("coverId")) addProperty("coverId", "")
        }
    }

    private fun Call.vote(v: JsonObject): JsonObject = v.deepCopy().apply {
        val id = get("id").asLong
        val logs = users().mapNotNull { u -> (u.values["vote.$id"] as? JsonObject) }
        addProperty("voteCount", logs.size.toLong())
        addProperty("commentCount", comments().count { it.get("resourceType").asString == "votes" && it.get("resourceId").asString == "$id" }.toLong())
        val mineLog = user?.values?.get("vote.$id") as? JsonObject
        addProperty("hasVote", mineLog != null)
        add("voteLog", mineLog)
        val at = now()
        addProperty("status", if (at < get("startTime").asLong) 0 else if (get("endTime").asLong in 1 until at) 2 else 1)
        getAsJsonArray("questionList")?.objects()?.forEach { q ->
            q.getAsJsonArray("optionList")?.objects()?.forEach { o ->
                val oid = o.get("id").asLong
                o.addProperty("voteCount", logs.count { l -> l.getAsJsonArray("optionList").objects().any { it.get("id") == q.get("id") && "$oid" in it.get("value").asString.split(",") } })
            }
        }
    }

    private fun duels(r: Routes) = with(r) {
        on("sapp/biz/sns/open/pk/detail") {
            jsonOf("pkInfo" to (pk(long("pkId")) ?: throw ApiError(30301, "PK不存在")))
        }
        on("sapp/biz/sns/pk/vote") {
            val me = me()
            val id = long("pkId")
            val p = pk(id) ?: throw ApiError(30301, "PK不存在")
            when (p.get("pkStatus").asInt) {
                0 -> throw ApiError(30302, "PK尚未开始")
                2 -> throw ApiError(30303, "PK已结束")
            }
            val option = long("optionId")
            if (p.getAsJsonArray("pkOptionList").objects().none { it.get("optionId").asLong == option }) throw ApiError(30304, "选项不存在")
            if (me.values.containsKey("pk.$id")) throw ApiError(30305, "您已经投过票了")
            me.values["pk.$id"] = JsonPrimitive(option)
            jsonOf("pkOptionInfoList" to pk(id)!!.get("pkOptionList"), "lottery" to null)
        }
        on("sapp/biz/sns/open/votes/{}") {
            val v = seedList("votes").firstOrNull { it.get("id").asLong == id() } ?: throw ApiError(30401, "投票不存在")
            vote(v)
        }
        on("sapp/biz/sns/votes/{}") {
            val me = me()
            val v = seedList("votes").firstOrNull { it.get("id").asLong == id() }?.let { vote(it) } ?: throw ApiError(30401, "投票不存在")
            if (v.get("status").asInt != 1) throw ApiError(30402, if (v.get("status").asInt == 0) "投票尚未开始" else "投票已结束")
            if (v.get("hasVote").asBoolean) throw ApiError(30403, "您已经投过票了")
            val questions = v.getAsJsonArray("questionList")?.objects().orEmpty()
            // Each answer is {id: question id, value: an option id, option ids, or a short answer's text};
            // the log keeps the value as text, option ids joined by commas.
            val answers = obj().getAsJsonArray("options")?.objects().orEmpty().map { a ->
                val q = questions.firstOrNull { it.get("id").asLong == a.get("id")?.asLong } ?: throw ApiError(30404, "请选择投票选项")
                val value = a.get("value")
                val text = if (value is JsonArray) value.joinToString(",") { it.asString } else value?.asString.orEmpty()
                val options = q.getAsJsonArray("optionList")?.objects()?.map { it.get("id").asString }
                if (options != null && q.get("type").asInt != 3 && (text.isEmpty() || text.split(",").any { it !in options })) throw ApiError(30404, "请选择投票选项")
                jsonOf("id" to q.get("id"), "type" to q.get("type"), "value" to text)
            }
            if (answers.isEmpty()) throw ApiError(30404, "请选择投票选项")
            val log = jsonOf("id" to state.nextId(), "createdTime" to now(), "optionList" to answers)
            me.values["vote.${v.get("id").asLong}"] = log
            jsonOf("lottery" to null, "reward" to 0, "voteLog" to log)
        }
        on("sapp/biz/sns/open/interactiveplaza") {
            val items = seedList("votes").map { jsonOf("type" to "votes", "votes" to vote(it)) } +
                seedList("pks").map { jsonOf("type" to "pk", "pk" to pk(it.get("pkId").asLong)) }
            jsonOf("list" to items.slice(long("offset") ?: 0, int("limit", 10)))
        }
        on("sapp/biz/sns/open/interactiveplaza/pklist") {
            jsonOf("pkInfoList" to seedList("pks").map { jsonOf("type" to "pk", "pk" to pk(it.get("pkId").asLong)) }
                .slice(long("offset") ?: 0, int("limit", 10)))
        }
        on("sapp/biz/sns/open/events/{}") {
            val e = seedList("events").firstOrNull { it.get("eventId").asLong == id() } ?: throw ApiError(30501, "活动不存在")
            e.deepCopy().apply {
                val tasks = getAsJsonArray("taskList")?.objects().orEmpty()
                val done = tasks.count { t -> user?.let { progress(it, t.get("kind").asString) >= t.get("count").asInt } == true }
                tasks.forEach { t -> t.addProperty("doneStatus", user?.let { progress(it, t.get("kind").asString) >= t.get("count").asInt } == true) }
                addProperty("taskCount", tasks.size)
                addProperty("doneCount", done)
                addProperty("doneStatus", tasks.isNotEmpty() && done == tasks.size)
                addProperty("canJoin", user != null)
            }
        }
    }

    /** How far a user got in one kind of community action, counted from what the user did. */
    private fun progress(u: User, kind: String): Int = when (kind) {
        "idea" -> u.list("idea").count { it.get("audit").asInt == 1 }
        "comment" -> u.list("comment").size + u.list("reply").size
        "vote" -> u.values.keys.count { it.startsWith("pk.") || it.startsWith("vote.") }
        "like" -> u.values.keys.count { it.startsWith("like.") }
        "follow" -> u.values.keys.count { it.startsWith("follow.") }
        else -> 0
    }

    // --- J5 the user centre, medals and avatar borders ---
    private fun Call.medals(u: User): List<JsonObject> = seedList("medals").map { m ->
        val rule = m.getAsJsonObject("rule")
        val achieved = progress(u, rule.get("kind").asString) >= rule.get("count").asInt
        val id = m.get("medalId").asString
        if (achieved) u.values.putIfAbsent("medal.$id", JsonPrimitive(now()))
        jsonOf("medalId" to id, "medalCode" to m.get("medalCode"), "medalName" to m.get("medalName"),
            "ruleDescription" to m.get("ruleDescription"), "rootCategoryCode" to m.get("categoryCode"),
            "achieveStatus" to if (achieved) 1 else 2, "achieveTime" to if (achieved) u.values["medal.$id"]!!.asLong else null,
            "wearStatus" to if (achieved && u.values["wear"]?.asString == id) 1 else 2) // 1 done / worn, 2 not
    }

    private fun Call.avatarBoxes(u: User): List<JsonObject> = seedList("avatarBoxes").map { b ->
        val rule = b.getAsJsonObject("rule")
        jsonOf("id" to b.get("id"), "name" to b.get("name"), "icon" to b.get("icon"), "type" to 1,
            "hasReward" to (progress(u, rule.get("kind").asString) >= rule.get("count").asInt),
            "taskLadder" to jsonOf("id" to b.get("id"), "info" to b.get("info"), "number" to rule.get("count")))
    }

    private fun Call.avatarBox(u: User): JsonObject? {
        val chosen = u.values["avatarBox"]?.asLong ?: return null
        return avatarBoxes(u).firstOrNull { it.get("id").asLong == chosen && it.get("hasReward").asBoolean }
    }

    private fun Call.centre(u: User): JsonObject {
        val medals = medals(u).filter { it.get("achieveStatus").asInt == 1 }
        val ideas = u.list("idea").filter { it.get("audit").asInt == 1 }
        return jsonOf("userId" to u.userId, "userInfo" to userInfo(u),
            "profile" to (u.values["snsProfile"] ?: null),
            "medals" to medals.map { jsonOf("id" to it.get("medalId").asString.toLongOrNull(), "name" to it.get("medalName"), "icon" to null) },
            "medalList" to medals, "medalCount" to medals.size,
            "avatarBox" to avatarBox(u)?.get("icon"), "avatarBoxId" to (avatarBox(u)?.get("id")?.asLong ?: 0),
            "answersCount" to ideas.size, "followWendasCount" to u.values.keys.count { it.startsWith("follow.") },
            "beLikesCount" to ideas.sumOf { count("like.answers.${it.get("id").asLong}") },
            "attitudesCount" to u.values.keys.count { it.startsWith("like.answers.") },
            "commentsCount" to u.list("comment").size + u.list("reply").size,
            "infosCount" to 0, "videosCount" to 0, "livesCount" to 0,
            "beBrowsesCount" to ideas.sumOf { it.get("viewsCount")?.asLong ?: 0 },
            "newsTabEnable" to false, "videosTabEnable" to false, "livesTabEnable" to false)
    }

    private fun userCentre(r: Routes) = with(r) {
        on("sapp/biz/sns/interactioncenter") { centre(me()) }
        on("sapp/biz/sns/open/interactioncenterbyother") {
            centre(state.userById(long("queryUserId") ?: long("userId") ?: 0) ?: throw ApiError(30201, "用户不存在"))
        }
        on("sapp/biz/sns/open/users/other/tabs") {
            jsonOf("newsTabEnable" to false, "videosTabEnable" to false, "livesTabEnable" to false)
        }
        on("sapp/biz/sns/open/users/items") { jsonOf("list" to emptyList<Any>(), "data" to emptyList<Any>()) }
        on("sapp/biz/sns/open/users/lives", "sapp/biz/sns/open/users/darenorip/lives") { jsonOf("list" to emptyList<Any>()) }
        on("sapp/biz/sns/open/interactioncenterbyother/answers") {
            val other = state.userById(long("queryUserId") ?: 0) ?: throw ApiError(30201, "用户不存在")
            jsonOf("list" to other.list("idea").filter { it.get("audit").asInt == 1 }.sortedByDescending { it.get("createdAt").asLong }
                .map { view(it) }.slice(long("offset") ?: 0, int("limit", 10)), "wenda" to null)
        }
        on("sapp/biz/sns/open/interactioncenterbyother/followwendas") {
            val other = state.userById(long("queryUserId") ?: 0) ?: throw ApiError(30201, "用户不存在")
            jsonOf("list" to seedList("discussions").filter { other.values.containsKey("follow.${it.get("wendaId").asLong}") }
                .map { discuss(it.get("wendaId").asLong) }.slice(long("offset") ?: 0, int("limit", 10)))
        }
        on("sapp/biz/sns/open/interactioncenterbyother/attitude") {
            val other = state.userById(long("queryUserId") ?: 0) ?: throw ApiError(30201, "用户不存在")
            jsonOf("list" to attitudes(other).slice(long("offset") ?: 0, int("limit", 10)))
        }
        on("sapp/biz/sns/user/profile") {
            val text = str("content").orEmpty().trim()
            if (text.length > 30) throw ApiError(30601, "简介不能超过30字")
            me().values["snsProfile"] = jsonOf("content" to text, "status" to 1)
            jsonOf("content" to text, "status" to 1)
        }
        on("sapp/biz/sns/user/avatarboxes") { jsonOf("list" to avatarBoxes(me())) }
        on("sapp/biz/sns/user/avatarbox") {
            val me = me()
            val id = long("id") ?: 0
            if (id == 0L) me.values.remove("avatarBox") else {
                val box = avatarBoxes(me).firstOrNull { it.get("id").asLong == id } ?: throw ApiError(30602, "头像框不存在")
                if (!box.get("hasReward").asBoolean) throw ApiError(30603, "尚未获得该头像框")
                me.values["avatarBox"] = JsonPrimitive(id)
            }
            jsonOf("avatarBox" to avatarBox(me)?.get("icon"), "avatarBoxId" to id)
        }
        on("sapp/biz/medal/querymymedallist") { jsonOf("medalList" to medals(me()).filter { it.get("achieveStatus").asInt == 1 }) }
        on("sapp/biz/medal/querymedallist", "sapp/biz/medal/queryfloorcategorydefaultmedallist",
            "sapp/biz/medal/queryachievedmedallistbycategorycode") {
            val code = str("categoryCode")
            val all = medals(me())
            val achievedOnly = path.endsWith("queryachievedmedallistbycategorycode")
            val floors = seedList("medalCategories").filter { code.isNullOrEmpty() || it.get("categoryCode").asString == code }.map { c ->
                jsonOf("categoryCode" to c.get("categoryCode"), "categoryName" to c.get("categoryName"), "categoryDesc" to c.get("categoryDesc"),
                    "categoryMedalList" to all.filter { it.get("rootCategoryCode").asString == c.get("categoryCode").asString &&
                        (!achievedOnly || it.get("achieveStatus").asInt == 1) })
            }
            jsonOf("medalList" to floors)
        }
        on("sapp/biz/medal/querymedaldetailinfo") {
            val all = medals(me())
            val m = all.firstOrNull { it.get("medalId").asString == str("medalId") } ?: throw ApiError(30701, "勋章不存在")
            m.deepCopy().apply { add("currentCategoryMedalList", gson.toJsonTree(all.filter { it.get("rootCategoryCode") == m.get("rootCategoryCode") })) }
        }
        on("sapp/biz/medal/wearorcancelmedal") {
            val me = me()
            val m = medals(me).firstOrNull { it.get("medalId").asString == str("medalId") } ?: throw ApiError(30701, "勋章不存在")
            if (m.get("achieveStatus").asInt != 1) throw ApiError(30702, "尚未获得该勋章")
            if (int("wearFlag") == 1) me.values["wear"] = JsonPrimitive(m.get("medalId").asString)
            else if (me.values["wear"]?.asString == m.get("medalId").asString) me.values.remove("wear")
            null
        }
        on("sapp/biz/medal/share") {
            val me = me()
            val m = medals(me).firstOrNull { it.get("medalId").asString == str("medalId") } ?: throw ApiError(30701, "勋章不存在")
            if (m.get("achieveStatus").asInt != 1) throw ApiError(30702, "尚未获得该勋章")
            val name = me.profile.get("nickName")?.asString.orEmpty()
            jsonOf("medalCode" to m.get("medalCode"), "medalName" to m.get("medalName"), "ruleDescription" to m.get("ruleDescription"),
                "shareTitle" to "$name 获得了「${m.get("medalName").asString}」勋章", "copywriting" to m.get("ruleDescription"),
                "nickName" to name, "userHeadUrl" to me.profile.get("headImgUrl"),
                "shareLinkUrl" to "https://m.prod.app.example/medal/share?medalId=${m.get("medalId").asString}&userId=${me.userId}")
        }
        on("sapp/biz/medal/queryandmarknewestachieved", "sapp/biz/medal/users/{}/newachieved") {
            val me = me()
            val fresh = medals(me).filter { it.get("achieveStatus").asInt == 1 && !me.values.containsKey("seen.${it.get("medalId").asString}") }
            fresh.forEach { me.values["seen.${it.get("medalId").asString}"] = JsonPrimitive(now()) }
            jsonOf("medalList" to fresh, "newestMedal" to fresh.lastOrNull(), "list" to fresh)
        }
        on("sapp/biz/sns/open/sysconfigs") { state.seed("community", "snsConfig") }
        // the task pop-up: the newest medal the user earned and has not been shown; DELETE clears it
        on("sapp/biz/sns/user/taskpopup") {
            val me = me()
            val fresh = medals(me).firstOrNull { it.get("achieveStatus").asInt == 1 && !me.values.containsKey("popup.${it.get("medalId").asString}") }
            if (method == "DELETE") {
                medals(me).filter { it.get("achieveStatus").asInt == 1 }.forEach { me.values["popup.${it.get("medalId").asString}"] = JsonPrimitive(now()) }
                null
            } else fresh?.let {
                jsonOf("id" to it.get("medalId").asString.toLongOrNull(), "info" to it.get("ruleDescription"), "number" to 1,
                    "rewardableType" to "medal", "rewardable" to jsonOf("id" to it.get("medalId").asString.toLongOrNull(), "name" to it.get("medalName"), "icon" to null))
            }
        }
    }

    // --- J6 the short-video feed ---
    private fun videos(r: Routes) = with(r) {
        on("sapp/biz/sns/open/informations") {
            val all = seedList("videos")
            val start = str("videoId")?.let { v -> all.indexOfFirst { it.get("itemId").asString == v } }?.takeIf { it >= 0 } ?: 0
            val rows = (all.drop(start) + all.take(start)).map { v ->
                val id = v.get("itemId").asString
                v.deepCopy().apply {
                    addProperty("upvoteCount", count("like.videos.$id"))
                    addProperty("upvote", if (mine("like.videos.$id")) 1 else 2) // 1 liked, 2 not
                    addProperty("favor", if (mine("collect.videos.$id")) 1 else 2)
                }
            }
            val size = int("pageSize", 10)
            jsonOf("pageIndex" to int("pageIndex", 1), "pageSize" to size, "totalRow" to rows.size,
                "totalPage" to (rows.size + size - 1) / size, "data" to page(rows, int("pageIndex", 1), size))
        }
    }
}
