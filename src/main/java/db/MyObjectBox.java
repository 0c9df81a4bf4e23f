/*
 * Builds the ObjectBox model for five entities (CustomerServiceMessage, PlanRedDotRecord,
 * StationSmsInfo, StationStateSmsInfo and TargetLinkInfo) and returns a BoxStoreBuilder that
 * carries it. getModel runs one build method per entity on a shared ModelBuilder. Each build
 * method opens its entity, sets the entity's id, uid and flags, adds the properties and closes it
 * with entityDone. The resulting bytes seed the store builder, and builder then registers each
 * entity's generated info so that objects can be mapped to the stored data. No entity declares an
 * index or a relation.
 */
package db;

import com.brivarex.fintechapp.journey.db.bean.CustomerServiceMessage_;
import com.brivarex.fintechapp.journey.db.bean.PlanRedDotRecord_;
import com.brivarex.fintechapp.journey.account.beans.response.StationSmsInfo_;
import com.brivarex.fintechapp.journey.account.beans.response.StationStateSmsInfo_;
import com.brivarex.fintechapp.journey.home.beans.TargetLinkInfo_;
import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.ModelBuilder.EntityBuilder;
import io.objectbox.model.EntityFlags;
import io.objectbox.model.PropertyFlags;
import io.objectbox.model.PropertyType;

/**
 * The ObjectBox model of the app's entities and the entry to open their store, as the ObjectBox
 * code generator writes it from the entity classes and their generated {@code *_} infos.
 */
public class MyObjectBox {

    /**
     * Pairs the serialized model with the runtime info of each entity; each info registered here
     * matches, by name, one entity built in getModel, so adding an entity means adding both a
     * build method and a line here.
     */
    public static BoxStoreBuilder builder() {
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        builder.entity(CustomerServiceMessage_.__INSTANCE);
        builder.entity(PlanRedDotRecord_.__INSTANCE);
        builder.entity(StationSmsInfo_.__INSTANCE);
        builder.entity(StationStateSmsInfo_.__INSTANCE);
        builder.entity(TargetLinkInfo_.__INSTANCE);
        return builder;
    }

    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();
        // The last entity id and uid name the highest entity in the model, which is TargetLinkInfo
        // (id 5, with the same uid as in buildTargetLinkInfo).
        modelBuilder.lastEntityId(5, 1010548188065778662L);
        // Both are zero because no property below is indexed and no entity declares a relation.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);

        // Each build call starts with modelBuilder.entity and ends with entityDone, so the calls
        // run one after another and must not interleave.
        buildCustomerServiceMessage(modelBuilder);

        buildPlanRedDotRecord(modelBuilder);

        buildStationSmsInfo(modelBuilder);

        buildStationStateSmsInfo(modelBuilder);

        buildTargetLinkInfo(modelBuilder);

        // Serializes the finished model into the byte form that BoxStoreBuilder takes.
        return modelBuilder.build();
    }

    private static void buildCustomerServiceMessage(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("CustomerServiceMessage");
        // Entity id 1 with its uid; lastPropertyId names the highest property id, 10, which is
        // csmsgTime below with the same uid. Property ids are unique within an entity, and they
        // need not be contiguous.
        entityBuilder.id(1, 106896233665930979L).lastPropertyId(10, 117199999558525556L);
        // ObjectBox creates a CustomerServiceMessage with its no-argument constructor and then
        // sets each property.
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        // The ID flag makes this long the object id; ObjectBox assigns it on put when it is 0.
        entityBuilder.property("id", PropertyType.Long).id(1, 764049426398074960L)
                .flags(PropertyFlags.ID);
        // A NOT_NULL property always holds a value; the others, such as csmsgContent, may be
        // stored as null.
        entityBuilder.property("csmsgId", PropertyType.Long).id(3, 813664511285973103L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("csmsgSenderType", PropertyType.Int).id(4, 1055011980825869851L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("csmsgType", PropertyType.Int).id(5, 160405845582317952L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("csmsgContent", PropertyType.String).id(6, 427134527958044570L);
        entityBuilder.property("msgStatus", PropertyType.Int).id(7, 1002403795911029303L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("msgSendType", PropertyType.Int).id(8, 1050709808251228212L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("extId", PropertyType.Long).id(9, 896550901916510935L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("csmsgTime", PropertyType.Long).id(10, 117199999558525556L)
                .flags(PropertyFlags.NOT_NULL);

        entityBuilder.entityDone();
    }

    private static void buildPlanRedDotRecord(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("PlanRedDotRecord");
        // Unlike the other four entities, this one gets no USE_NO_ARG_CONSTRUCTOR flag.
        entityBuilder.id(2, 445006742514599822L).lastPropertyId(2, 181898482031745009L);

        // userId is the object id. Because it is ID_SELF_ASSIGNABLE, the app may set it before a
        // put instead of taking one from ObjectBox, so there is at most one record per userId
        // value.
        entityBuilder.property("userId", PropertyType.Long).id(1, 321795759109840643L)
                .flags(PropertyFlags.ID | PropertyFlags.ID_SELF_ASSIGNABLE);
        entityBuilder.property("showed", PropertyType.Bool).id(2, 181898482031745009L)
                .flags(PropertyFlags.NOT_NULL);

        entityBuilder.entityDone();
    }

    private static void buildStationSmsInfo(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("StationSmsInfo");
        // The highest property id, 33, belongs to loginFlag below. The properties are listed out
        // of numeric order (for example 23 before 10); only the id values, not the listing order,
        // tie each property to its stored data.
        entityBuilder.id(3, 668833477846135061L).lastPropertyId(33, 924774668837425715L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 342476084174903558L)
                .flags(PropertyFlags.ID);
        entityBuilder.property("contentArticle", PropertyType.String).id(2, 892884116407611687L);
        entityBuilder.property("contentTitle", PropertyType.String).id(5, 166516051439490079L);
        entityBuilder.property("count", PropertyType.Int).id(6, 353472065682772095L);
        entityBuilder.property("createTime", PropertyType.String).id(7, 741910996650292238L);
        entityBuilder.property("fileId", PropertyType.String).id(8, 317936491822363682L);
        entityBuilder.property("coverFileUrl", PropertyType.String).id(23, 351500105490117469L);
        entityBuilder.property("innerText", PropertyType.String).id(10, 793915907069265335L);
        entityBuilder.property("readFlag", PropertyType.Int).id(31, 200525307509600702L);
        entityBuilder.property("loginFlag", PropertyType.Int).id(33, 924774668837425715L);
        entityBuilder.property("param", PropertyType.String).id(13, 344545811450236013L);
        entityBuilder.property("sendTime", PropertyType.Long).id(14, 802544862965148396L);
        entityBuilder.property("taskTypeSub", PropertyType.Int).id(16, 641461490038790921L);
        entityBuilder.property("time", PropertyType.Long).id(17, 849650120980675117L);
        entityBuilder.property("infoId", PropertyType.Long).id(18, 253817917606480948L);
        entityBuilder.property("itemType", PropertyType.Int).id(19, 744652118395698507L);
        entityBuilder.property("instanceFlag", PropertyType.Int).id(25, 829189690811383589L);
        entityBuilder.property("hideFlag", PropertyType.Int).id(26, 923077069733810854L);
        // Besides the id, position and isCancelAccount are the only NOT_NULL properties of this
        // entity; every other property may be stored as null.
        entityBuilder.property("position", PropertyType.Int).id(20, 616117506997245775L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("userId", PropertyType.String).id(21, 792473661677064276L);
        entityBuilder.property("nextTime", PropertyType.Long).id(22, 1007709808145505673L);
        entityBuilder.property("readTime", PropertyType.Long).id(30, 1132005547939018440L);
        entityBuilder.property("isCancelAccount", PropertyType.Bool).id(28, 379545727100425021L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("cancelTime", PropertyType.Long).id(29, 975605061840727316L);

        entityBuilder.entityDone();
    }

    private static void buildStationStateSmsInfo(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("StationStateSmsInfo");
        // The highest property id, 9, is readTime, which is listed third, so here too the listing
        // order does not follow the ids.
        entityBuilder.id(4, 766616305197393724L).lastPropertyId(9, 188029025227010661L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        entityBuilder.property("id", PropertyType.Long).id(1, 810578563165418398L)
                .flags(PropertyFlags.ID);
        entityBuilder.property("infoId", PropertyType.Long).id(3, 837018345168514685L);
        entityBuilder.property("readTime", PropertyType.Long).id(9, 188029025227010661L);
        // As in StationSmsInfo, position and isCancelAccount are the non-null properties; infoId,
        // userId, nextTime, readTime and cancelTime may be null.
        entityBuilder.property("position", PropertyType.Int).id(4, 534525997259119679L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("userId", PropertyType.String).id(5, 8985652223959638L);
        entityBuilder.property("nextTime", PropertyType.Long).id(6, 1096704041324876170L);
        entityBuilder.property("isCancelAccount", PropertyType.Bool).id(7, 757638863057308894L)
                .flags(PropertyFlags.NOT_NULL);
        entityBuilder.property("cancelTime", PropertyType.Long).id(8, 517060617955446187L);

        entityBuilder.entityDone();
    }

    private static void buildTargetLinkInfo(ModelBuilder modelBuilder) {
        EntityBuilder entityBuilder = modelBuilder.entity("TargetLinkInfo");
        // Entity id 5 is the highest and matches lastEntityId in getModel. Its lastPropertyId, 25,
        // is loginFlag, and userId and infoId (ids 21 and 22) are listed after it.
        entityBuilder.id(5, 1010548188065778662L).lastPropertyId(25, 786121246713928535L);
        entityBuilder.flags(EntityFlags.USE_NO_ARG_CONSTRUCTOR);

        // Apart from the id, no TargetLinkInfo property is NOT_NULL, so each of them may be stored
        // as null.
        entityBuilder.property("id", PropertyType.Long).id(1, 838365691271353918L)
                .flags(PropertyFlags.ID);
        entityBuilder.property("androidDownloadUrl", PropertyType.String).id(2, 854285412621152485L);
        entityBuilder.property("iosDownloadUrl", PropertyType.String).id(3, 312376923931244226L);
        entityBuilder.property("linkItemNo", PropertyType.String).id(4, 422685977916306639L);
        entityBuilder.property("middlePageWordDescription", PropertyType.String).id(5, 649397000424640621L);
        entityBuilder.property("middlePageImageFileId", PropertyType.String).id(6, 383731090527052552L);
        entityBuilder.property("middlePageDuration", PropertyType.Int).id(7, 619072640449463940L);
        entityBuilder.property("targetlinkInfoId", PropertyType.String).id(8, 85069067178645738L);
        entityBuilder.property("targetLinkId", PropertyType.String).id(9, 132186877172579969L);
        entityBuilder.property("targetLinkUrl", PropertyType.String).id(10, 1104524278657821515L);
        entityBuilder.property("targetLinkLoginFlag", PropertyType.Int).id(11, 135661762903303222L);
        entityBuilder.property("targetLinkType", PropertyType.String).id(12, 1060590490633025206L);
        entityBuilder.property("targetLinkEnv", PropertyType.String).id(13, 194738306582029286L);
        entityBuilder.property("dynamicScene", PropertyType.String).id(14, 1142865270690770207L);
        entityBuilder.property("dynamicParam", PropertyType.String).id(15, 56918295706933545L);
        entityBuilder.property("middlePageFlag", PropertyType.Int).id(16, 165160080474432743L);
        entityBuilder.property("miniProgramPath", PropertyType.String).id(17, 1032452226823834583L);
        entityBuilder.property("miniProgramType", PropertyType.String).id(18, 914495833271485375L);
        entityBuilder.property("thirdPartyEntityId", PropertyType.String).id(19, 717051949914337849L);
        entityBuilder.property("thirdPartyAppId", PropertyType.String).id(20, 789532187726065338L);
        entityBuilder.property("contentHref", PropertyType.String).id(23, 188521031806097286L);
        entityBuilder.property("contentHrefType", PropertyType.Int).id(24, 1052507154289548122L);
        entityBuilder.property("loginFlag", PropertyType.Int).id(25, 786121246713928535L);
        entityBuilder.property("userId", PropertyType.String).id(21, 668981283255075370L);
        entityBuilder.property("infoId", PropertyType.Long).id(22, 896530837907921382L);

        // Closes the entity so that the next build call can open another one.
        entityBuilder.entityDone();
    }
}
