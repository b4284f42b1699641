/*
 * Declares the Retrofit HTTP contract for the training backend, where each abstract method maps to
 * one versioned REST endpoint and Retrofit builds the request from the annotations once an
 * implementation is created with Retrofit.create. Almost every method carries the caller's token
 * in the Authorization header plus a strategy header, while retrieveUser, getConfig and
 * validateReferral send a privateKey header instead. Every path begins with a slash, so it
 * resolves against the host root of the configured base URL and drops any path the base URL has.
 * Several methods share one URL and differ only in body class or query, so the JSON each model
 * serializes to is what separates those requests.
 */
package app.network.api;

import ai.supersub.training.app.data.models.DeleteSuccessResponse;
import ai.supersub.training.app.data.models.Message;
import ai.supersub.training.app.data.models.UpdateSuccessResponse;
import ai.supersub.training.app.data.models.activity.ActivityRequestBody;
import ai.supersub.training.app.data.models.activity.ActivitySuccessResponse;
import ai.supersub.training.app.data.models.askacoach.GetCoachReviewResponse;
import ai.supersub.training.app.data.models.askacoach.GetSubmissionsResponse;
import ai.supersub.training.app.data.models.askacoach.GetSuggestedDrillResponse;
import ai.supersub.training.app.data.models.askacoach.PostAnalysisResponse;
import ai.supersub.training.app.data.models.askacoach.UpdateCoachReviewResponse;
import ai.supersub.training.app.data.models.askacoach.UpdateCoachReviewUserRequest;
import ai.supersub.training.app.data.models.badges.GetAllBadgesSuccessResponse;
import ai.supersub.training.app.data.models.bookmarksModel.GetBookmarkSuccess;
import ai.supersub.training.app.data.models.bookmarksModel.UpdateBookmarkrequest;
import ai.supersub.training.app.data.models.checkbookmark.CheckBookmark;
import ai.supersub.training.app.data.models.config.configSuccess;
import ai.supersub.training.app.data.models.customschedule.categorylist.CategorySuccessResponse;
import ai.supersub.training.app.data.models.drill.getDrillResponse;
import ai.supersub.training.app.data.models.eligble.GetEligbleResponse;
import ai.supersub.training.app.data.models.equipmentdata.GetDrillEquipment;
import ai.supersub.training.app.data.models.equipmentdata.GetWorkoutEquipments;
import ai.supersub.training.app.data.models.excercisedata.ExerciseSuccessResponse;
import ai.supersub.training.app.data.models.excercisedata.GetSearchExerciseResponse;
import ai.supersub.training.app.data.models.feed.FeedResponse;
import ai.supersub.training.app.data.models.home.HomeSuccessResponse;
import ai.supersub.training.app.data.models.learnfrombasics.GetAllBasicCategoryResponse;
import ai.supersub.training.app.data.models.learnfrombasics.GetBasicBowlingCategoryResponse;
import ai.supersub.training.app.data.models.learnfrombasics.GetBasicCategoryResponse;
import ai.supersub.training.app.data.models.notes.GetNotesSuccessResponse;
import ai.supersub.training.app.data.models.notes.NotesItem;
import ai.supersub.training.app.data.models.notes.PostNoteResponse;
import ai.supersub.training.app.data.models.notes.UpdateNoteResponse;
import ai.supersub.training.app.data.models.retriveuser.RetriveUser;
import ai.supersub.training.app.data.models.rewards.GetRewardsResponse;
import ai.supersub.training.app.data.models.steps.GetStepsSuccessResponse;
import ai.supersub.training.app.data.models.steps.StepsItem;
import ai.supersub.training.app.data.models.superworkoutbyid.GetSuperWorkoutDeleteResponse;
import ai.supersub.training.app.data.models.superworkoutsession.PostSuperWorkoutSessionSuccessResponse;
import ai.supersub.training.app.data.models.superworkoutsession.SuperworkoutSessionUpdateRequest;
import ai.supersub.training.app.data.models.trackprogress.GetTrackHeaderSearch;
import ai.supersub.training.app.data.models.trackprogress.GetTrackProgressSuccess;
import ai.supersub.training.app.data.models.trackprogress.GetTrackSectionHeaderSearch;
import ai.supersub.training.app.data.models.trackprogress.PostDrillItem;
import ai.supersub.training.app.data.models.trackprogress.PostNoteItem;
import ai.supersub.training.app.data.models.trackprogress.PostTrackCustomDrillResponse;
import ai.supersub.training.app.data.models.trackprogress.PostTrackResponse;
import ai.supersub.training.app.data.models.trackprogress.TrackItem;
import ai.supersub.training.app.data.models.trackprogress.UpdateTrackResponse;
import ai.supersub.training.app.data.models.trainingprogram.GetRecomenderDurationResponse;
import ai.supersub.training.app.data.models.trainingprogram.GetTrainingProgram;
import ai.supersub.training.app.data.models.trainingprogram.GetWarmUpSuccess;
import ai.supersub.training.app.data.models.trainingprogram.UpdateRecomend;
import ai.supersub.training.app.data.models.trainingprogram.UpdateTpSuccessResponse;
import ai.supersub.training.app.data.models.updateuserlastprompted.UpdateuserLastPromptedDate;
import ai.supersub.training.app.data.models.userlastaccessed.UpdateuserLastAccessedDate;
import ai.supersub.training.app.data.models.userlastupdatedtip.UpdateuserLastUpdatedTip;
import ai.supersub.training.app.data.models.userprofile.ProfileNameUpdateRequestBody;
import ai.supersub.training.app.data.models.userprofile.ProfileNameUpdateSuccessResponse;
import ai.supersub.training.app.data.models.users.FeedbackSuccessResponse;
import ai.supersub.training.app.data.models.users.GetReferalResponse;
import ai.supersub.training.app.data.models.users.GetUserSuccessResponse;
import ai.supersub.training.app.data.models.users.PostFeedback;
import ai.supersub.training.app.data.models.userstreaks.UpdateUserStreaks;
import ai.supersub.training.app.data.models.warmup.GetWarmUpResponse;
import ai.supersub.training.app.data.models.workout.GetWorkOutIdSuccessResponse;
import ai.supersub.training.app.data.models.workout.GetWorkoutSuccessResponse;
import ai.supersub.training.app.data.models.workout.WorkoutRequestBody;
import ai.supersub.training.app.data.models.workout.WorkoutSuccessResponse;
import ai.supersub.training.app.data.models.workout.update.UpdateWorkoutSuccessResponse;
import ai.supersub.training.app.data.models.workout.update.WorkoutUpdateRequestBody;
import ai.supersub.training.app.data.models.workout.updateNextWorkOutDate;
import ai.supersub.training.app.data.models.workoutsession.GetWorkOutSessionSuccessResponse;
import ai.supersub.training.app.data.models.workoutsession.WorkoutSessionUpdateRequest;
import ai.supersub.training.app.data.models.workoutsession.workoutSessionSuccessResponse;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.PATCH;

public interface TrainingApi {
    /*
     *NetWork request header
     */
    String contentHeader = "Content-type:application/json";
    String ACCEPT = "Accept: application/json";


    /*
     *  Bookmark API
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/bookmark/user/{userId}")
    Call<GetBookmarkSuccess>
    getBookmarks(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId, @Query("lang") String lang, @Query("type") String type);

    /**
     * Checks one drill id for the user. Both ids are path segments, so Retrofit rejects a null for
     * either with an IllegalArgumentException before any request is built.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/bookmark/user/{userId}/drillId/{drillid}/exists")
    s.a.d_2<CheckBookmark>
    checkBookmarkExists(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId, @Path("drillid") String drillid);

    /**
     * PATCHes the user's bookmark resource with an operation query. When operation is null
     * Retrofit leaves the parameter out, which makes the request identical to
     * updateBookmarkStatus.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @PATCH("/v1.0/bookmark/user/{userId}")
    t.c.h<UpdateSuccessResponse>
    updateBookmark(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId, @Body UpdateBookmarkrequest employeeUpdateRequestBody, @Query("operation") String operation);

    /**
     * Uses the same PATCH URL as updateBookmark but never sends an operation query, so any
     * difference comes only from the UpdateBookmarkrequest body.
     */
    @Headers({ACCEPT, contentHeader})
    @PATCH("/v1.0/bookmark/user/{userId}")
    t.c.h<UpdateSuccessResponse>
    updateBookmarkStatus(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId, @Body UpdateBookmarkrequest employeeUpdateRequestBody);

    /*
     *  Badges API
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/badges/generateScreen?type=expanded")
    Call<GetAllBadgesSuccessResponse>
    getBadges(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Query("userId") String userId, @Query("lang") String language);


    /*
     *  activity API
     */
    @Headers({ACCEPT, contentHeader})
    @POST("/v1.0/activity")
    s.a.d_2<ActivitySuccessResponse>
    postActivity(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Body ActivityRequestBody employeeUpdateRequestBody);

    /**
     * Fetches the rewards tied to one activity id. Both ids are inserted as path segments and
     * percent-encoded, so a slash inside an id does not split the segment.
     */
    @Headers({ACCEPT, contentHeader})
    @GET("/v1.0/reward/user/{userId}/activity/{activityId}")
    Call<GetRewardsResponse>
    getActivityRewards(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId, @Path("activityId") String activityId);


    /*
       Ask A Coach Api URL Starts
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/coach/category/{categoryId}?type=ListItem3")
    s.a.d_2<GetBasicCategoryResponse>
    getCoachCategory(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("categoryId") String categoryId, @Query("lang") String lang);

    /**
     * Lists all coach categories with only the lang query. A null lang is dropped from the URL
     * rather than sent as an empty value.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/coaches/categories")
    s.a.d_2<GetAllBasicCategoryResponse>
    getAllCoachCategories(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Query("lang") String lang);

    /**
     * Reads the same /coach/category/{categoryId} resource as getCoachCategory, but the fixed
     * query asks for type ListItem4 instead of ListItem3, and the reply is mapped into
     * GetBasicBowlingCategoryResponse.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/coach/category/{categoryId}?type=ListItem4")
    s.a.d_2<GetBasicBowlingCategoryResponse>
    getBasicBowlingCategory(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("categoryId") String categoryId, @Query("lang") String lang);


    @POST("/v1.0/user/{userId}/submitReview")
    @Multipart
    t.c.h<PostAnalysisResponse>
    submitReviewWithQuestion(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId,
                             @Part MultipartBody.Part file, @Part("question") RequestBody requestBody);

    /**
     * Posts to the same submitReview endpoint as submitReviewWithQuestion but with two file parts
     * followed by the question. Parts appear in the body in parameter order, and the name the
     * server sees for each video comes from its MultipartBody.Part.
     */
    @Multipart
    @POST("/v1.0/user/{userId}/submitReview")
    t.c.h<PostAnalysisResponse>
    submitAnalysisReviewMultipart(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId, @Part MultipartBody.Part leftVideo,
                                  @Part MultipartBody.Part headerVideo, @Part("question") RequestBody question);

    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/user/{userid}/submissions?type=ListItem2")
    s.a.d_2<GetSubmissionsResponse>
    getSubmissions(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userid") String userid);

    /**
     * Fetches one coach review by id with the ListItem2 response type fixed in the URL. No lang
     * query is sent.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/user/review/{coachReviewId}?type=ListItem2")
    s.a.d_2<GetCoachReviewResponse>
    getCoachReview(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("coachReviewId") String coachReviewId);

    /**
     * Two path ids identify the review within its submission, and the UpdateCoachReviewUserRequest
     * body decides which fields the PATCH changes.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @PATCH("/v1.0/user/submission/{submissionId}/review/{coachReviewId}")
    s.a.d_2<UpdateCoachReviewResponse>
    updateCoachReview(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("submissionId") String submissionId,
                      @Path("coachReviewId") String coachReviewId, @Body UpdateCoachReviewUserRequest updateCOachReviewUserRequest);

    /*
      Ask A Coach Api URL Ends
    */

    /*
    Home API URL - Start
    */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/home/{userId}")
    s.a.d_2<HomeSuccessResponse>
    getHome(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId, @Query("lang") String lang);

    /**
     * Declared with the t.c.h wrapper, unlike the other reward lookups, which use Call.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/reward/user/{userid}/progresstracker/{progressid}")
    t.c.h<GetRewardsResponse> getProgressRewards(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userid") String userid, @Path("progressid") String progressid);
    /*
    Home API URL - End
    */


    /*
     *  Exercises API
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/categories")
    s.a.d_2<CategorySuccessResponse>
    getCategories(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @QueryMap HashMap<String, JSONObject> filter, @Query("lang") String lang, @Query("type") String type);

    /**
     * Same GET /v1.0/categories as getCategories, without the type query. Each filter entry
     * becomes a query parameter whose value is the JSONObject's toString(), so a key k mapped to
     * {"a":1} is sent percent-encoded as k={"a":1}. A null map or null map value makes Retrofit
     * throw IllegalArgumentException.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/categories")
    s.a.d_2<CategorySuccessResponse>
    getCategoryList(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @QueryMap HashMap<String, JSONObject> filter, @Query("lang") String lang);

    /**
     * Hits the exercises list with type ListItem9 fixed in the URL. Filter entries and lang are
     * appended after that fixed part, so a map key named type adds a second type parameter rather
     * than replacing the fixed one.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/exercises?type=ListItem9")
    s.a.d_2<GetSuggestedDrillResponse>
    getSuggestedDrills(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @QueryMap HashMap<String, JSONObject> filter, @Query("lang") String lang);

    /**
     * Same endpoint and parameters as getSuggestedDrills. Only the fixed type ListItem4 and the
     * response model differ.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/exercises?type=ListItem4")
    s.a.d_2<ExerciseSuccessResponse>
    getExercises(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @QueryMap HashMap<String, JSONObject> filter, @Query("lang") String lang);

    /**
     * Unlike the list calls, the response type comes from the caller's type argument, and a null
     * type omits it from the URL entirely.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/exercise/{drillid}")
    s.a.d_2<getDrillResponse>
    getDrill(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("drillid") String drillid, @Query("lang") String lang, @Query("type") String type);

    /**
     * Searches by a category id placed in the path, with ListItem4 fixed in the URL. No user id is
     * sent.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/search/category/{categoryid}?type=ListItem4")
    t.c.h<GetTrackHeaderSearch>
    getTrackHeaderSearch(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("categoryid") String categoryid, @Query("lang") String lang);

    /**
     * The keyword is a path segment, not a query. Retrofit percent-encodes it, so spaces, slashes
     * or question marks in the keyword stay inside that one segment.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/search/{keyword}?type=ListItem2")
    Call<GetSearchExerciseResponse>
    searchExercises(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("keyword") String keyword, @Query("lang") String lang);

    /**
     * The fixed query also asks for a fields list naming only equipmentIds, written as a
     * JSON-style array inside the URL literal. The lang parameter is appended after it.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/exercise/{drillid}?type=ListItem7&fields=[\"equipmentIds\"]")
    s.a.d_2<GetDrillEquipment>
    getDrillEquipment(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("drillid") String drillid, @Query("lang") String lang);

    /**
     * The drillid parameter fills the segment after /workout/, so it addresses a workout resource
     * whatever the variable is called.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/workout/{drillid}/equipments")
    s.a.d_2<GetWorkoutEquipments>
    getWorkoutEquipments(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("drillid") String drillid, @Query("lang") String lang);

    /**
     * Same parameters and response model as getWorkoutEquipments, but the id fills the segment
     * under /activesuperworkout/ instead of /workout/.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/activesuperworkout/{drillid}/equipments")
    s.a.d_2<GetWorkoutEquipments>
    getActiveSuperWorkoutEquipments(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("drillid") String drillid, @Query("lang") String lang);

    /*
     *  Feed API url
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/feed/{userId}")
    z.d_2<FeedResponse>
    getFeed(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId, @Query("lang") String lang, @Query("type") String type);

    /*
     *  logout API
     */
    @Headers({ACCEPT, contentHeader})
    @GET("/v1.0/user/{userId}/logout")
    s.a.d_2<Message> logout(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId);

    /*
     *  RetriveUser API url
     */
    @Headers({ACCEPT, contentHeader})
    @POST("/v1.0/authenticate/retrieveUser")
    s.a.d_2<GetUserSuccessResponse> retrieveUser(@Body RetriveUser retriveUser, @Header("privateKey") String authorization);

    /*
     *  Workout API url
     */
    @Headers({ACCEPT, contentHeader})
    @POST("/v1.0/workout")
    s.a.d_2<WorkoutSuccessResponse> postWorkout(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Body WorkoutRequestBody workoutRequestBody);

    /**
     * Lists workouts filtered by a userId query rather than a path segment. A null userId
     * therefore drops the filter from the URL instead of failing.
     */
    @Headers({ACCEPT, contentHeader})
    @GET("/v1.0/workouts")
    Call<GetWorkoutSuccessResponse>
    getWorkouts(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Query("userId") String userId, @Query("lang") String Language);

    /**
     * Fetches one workout with ListItem3 fixed in the URL. The workoutId path segment must not be
     * null.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/workout/{workoutId}?type=ListItem3")
    s.a.d_2<GetWorkOutIdSuccessResponse>
    getWorkoutById(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("workoutId") String workoutId, @Query("lang") String Language);

    /**
     * PATCHes the workout with a WorkoutUpdateRequestBody. updateWorkoutNextDate targets the same
     * URL, so which fields change depends solely on which body class the caller sends.
     */
    @Headers({ACCEPT, contentHeader})
    @PATCH("/v1.0/workout/{workoutId}")
    t.c.h<UpdateWorkoutSuccessResponse>
    updateWorkout(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("workoutId") String workoutId, @Body WorkoutUpdateRequestBody workoutUpdateRequestBody);

    /**
     * Uses the updateNextWorkOutDate model as both the request body and the response type, so the
     * same class must serialize the outgoing change and parse the reply.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @PATCH("/v1.0/workout/{workoutId}")
    t.c.h<updateNextWorkOutDate>
    updateWorkoutNextDate(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("workoutId") String workoutId, @Body updateNextWorkOutDate workoutUpdateNextdateRequestBody);

    /*
     *  Delete Workout API
     */
    @Headers({ACCEPT, contentHeader})
    @DELETE("/v1.0/workout/{workoutId}")
    t.c.h<DeleteSuccessResponse> deleteWorkout(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("workoutId") String workoutId);

    /*
     *  Update User API url
     */
    @Headers({ACCEPT, contentHeader})
    @PATCH("/v1.0/user/{userId}")
    t.c.h<UpdateSuccessResponse>
    updateUserLastAccessed(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId, @Body UpdateuserLastAccessedDate updateuserLastAccessed);

    /**
     * One of several methods that PATCH /v1.0/user/{userId}. Each differs only in its body class,
     * so the JSON that body serializes to is the whole difference between them.
     */
    @Headers({ACCEPT, contentHeader})
    @PATCH("/v1.0/user/{userId}")
    t.c.h<UpdateSuccessResponse>
    updateUserLastPrompted(@Header("Authorization") String jwtToken, @Header("strategy") String strategy,
                           @Path("userId") String userId, @Body UpdateuserLastPromptedDate updateuserLastPrompted);

    /**
     * Same user PATCH as updateUserLastPrompted, with an UpdateuserLastUpdatedTip body. The
     * parameter is named updateuserLastAccessed, but the declared body type is what gets
     * serialized.
     */
    @Headers({ACCEPT, contentHeader})
    @PATCH("/v1.0/user/{userId}")
    t.c.h<UpdateSuccessResponse>
    updateUserLastTip(@Header("Authorization") String jwtToken, @Header("strategy") String strategy,
                      @Path("userId") String userId, @Body UpdateuserLastUpdatedTip updateuserLastAccessed);

    /**
     * Same user PATCH with an UpdateUserStreaks body. Its return type differs from the
     * neighbouring user updates, so callers consume its result differently.
     */
    @Headers({ACCEPT, contentHeader})
    @PATCH("/v1.0/user/{userId}")
    s.a.d_2<UpdateSuccessResponse>
    updateUserStreaks(@Header("Authorization") String jwtToken, @Header("strategy") String strategy,
                      @Path("userId") String userId, @Body UpdateUserStreaks updatelastcompletedworkout);

    /**
     * Multipart variant of the user PATCH, where a single MultipartBody.Part is the whole body. No
     * JSON Content-type header is declared, so the multipart type and boundary set by Retrofit are
     * used.
     */
    @Multipart
    @PATCH("/v1.0/user/{userId}")
    s.a.d_2<UpdateSuccessResponse>
    updateUserMultipart(@Header("Authorization") String jwtToken, @Header("strategy") String strategy,
                        @Path("userId") String userId, @Part MultipartBody.Part userPart);

    /*
     *notes api
     */
    @Headers({ACCEPT, contentHeader})
    @POST("/v1.0/user/{userId}/note")
    t.c.h<PostNoteResponse> postNote(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId, @Body NotesItem notesItem);

    /**
     * Edits note noteid of the user with the given NotesItem. Putting PATCH before Headers has no
     * effect on the request; annotation order is irrelevant.
     */
    @PATCH("/v1.0/user/{userId}/note/{noteid}")
    @Headers({ACCEPT, contentHeader})
    t.c.h<UpdateNoteResponse> updateNote(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId, @Path("noteid") String noteid, @Body NotesItem notesItem);

    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/user/{userid}/notes")
    t.c.h<GetNotesSuccessResponse>
    getNotes(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userid") String userid);

    /**
     * The DELETE carries no body, and the reply is parsed into UpdateNoteResponse, the same model
     * updateNote uses.
     */
    @DELETE("/v1.0/user/{userId}/note/{noteid}")
    @Headers({ACCEPT, contentHeader})
    t.c.h<UpdateNoteResponse> deleteNote(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId, @Path("noteid") String noteid);

    /*
     *  Steps API url
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @PATCH("/v1.0/user/{userId}/steps")
    t.c.h<UpdateSuccessResponse> updateSteps(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId, @Body List<StepsItem> stepsItemArrayList);

    /**
     * Another PATCH on /v1.0/user/{userId}, this time with a ProfileNameUpdateRequestBody and its
     * own response model.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @PATCH("/v1.0/user/{userId}")
    t.c.h<ProfileNameUpdateSuccessResponse> updateProfileName(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId, @Body ProfileNameUpdateRequestBody profileNameUpdateRequestBody);

    /**
     * Reads step records bounded by the startDate and endDate queries. A null for either is
     * omitted from the URL while the other is still sent.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/user/{userid}/steps?type=ListItem3")
    t.c.h<GetStepsSuccessResponse> getUserSteps(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userid") String userid, @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * Marks coins claimed for one step record through the fixed coinsClaimed=true query. No body
     * parameter is declared, so the request's content is its URL and headers.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @PATCH("/v1.0/user/{userId}/step/{stepId}?coinsClaimed=true")
    t.c.h<UpdateSuccessResponse> claimStepCoins(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId, @Path("stepId") String stepid);

    /*
     *  config url
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/config/Android")
    s.a.d_2<configSuccess> getConfig(@Header("privateKey") String authorization);

    /*
     *  User API
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/user/{userId}")
    t.c.h<GetUserSuccessResponse>
    getUser(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId, @Query("lang") String lang);


    /*
     *  WorkOut Session API
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @POST("/v1.0/workoutsession/{workoutId}")
    s.a.d_2<workoutSessionSuccessResponse>
    getWorkoutSession(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("workoutId") String workoutId);

    /**
     * Lists workout sessions using the same filter map scheme as the category calls, with each
     * entry value sent as its JSONObject text. lang is appended after the map entries because
     * query parameters follow parameter order.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/workoutsessions")
    s.a.d_2<GetWorkOutSessionSuccessResponse>
    getWorkoutSessions(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @QueryMap HashMap<String, JSONObject> filter, @Query("lang") String lang);

    /**
     * Upserts the session named by the path, and the fixed updateType=upsert query is always sent.
     * The Java parameter is called workoutId, but it fills the workoutSessionId segment.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @PATCH("/v1.0/workoutsession/{workoutSessionId}?updateType=upsert")
    t.c.h<UpdateSuccessResponse>
    updateWorkoutSession(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("workoutSessionId") String workoutId, @Body WorkoutSessionUpdateRequest workoutSessionUpdateRequest);


    /*
     *  Super WorkOut Session API
     */

    @Headers({ACCEPT, "Content-type:application/json"})
    @PATCH("/v1.0/activesuperworkoutsession/{superworkoutSessionId}?updateType=upsert")
    t.c.h<UpdateSuccessResponse>
    updateActiveSuperWorkoutSession(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("superworkoutSessionId") String workoutId, @Body SuperworkoutSessionUpdateRequest superworkoutSessionUpdateRequest);

    /**
     * POSTs for the active super workout named in the path. No body parameter is declared, so the
     * path id and headers are the only input.
     */
    @Headers({ACCEPT, contentHeader})
    @POST("/v1.0/activesuperworkoutsession/{activeSuperWorkoutId}")
    s.a.d_2<PostSuperWorkoutSessionSuccessResponse> postSuperWorkoutSession(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("activeSuperWorkoutId") String activeSuperWorkoutId);

    /*
     *  WarmUp API
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/warmups")
    Call<GetWarmUpResponse>
    getWarmUps(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Query("lang") String Language, @Query("type") String type);

    /**
     * Reads one warm-up by id with ListItem3 fixed in the URL, into a different model from
     * getWarmUps' list response.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/warmup/{warmupid}?type=ListItem3")
    Call<GetWarmUpSuccess>
    getWarmUp(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("warmupid") String warmupId, @Query("lang") String Language);

    /*
     *  Super WorkOut API
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @POST("/v1.0/superworkout/userId/{userId}?type=ListItem5")
    s.a.d_2<GetTrainingProgram>
    getSuperWorkoutsByUser(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId, @QueryMap HashMap<String, JSONObject> filter);

    /**
     * Fetches a single active super workout into the same GetTrainingProgram model that
     * getSuperWorkoutsByUser returns, but with ListItem2 fixed in the URL rather than ListItem5.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/activesuperworkout/{activesuperworkoutid}?type=ListItem2")
    s.a.d_2<GetTrainingProgram>
    getActiveSuperWorkout(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("activesuperworkoutid") String activesuperworkoutid, @Query("lang") String lang);

    /**
     * Like deleteActiveSuperWorkout on the same resource, it
     * returns Call.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @PATCH("/v1.0/activesuperworkout/{activesuperworkoutid}")
    s.a.d_2<UpdateTpSuccessResponse>
    updateSuperWorkoutRecommendation(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("activesuperworkoutid") String activesuperworkoutid, @Body UpdateRecomend updateRecomend);

    /**
     * Removes the active super workout. No body or lang is sent; the only input beyond the headers
     * is the id path segment.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @DELETE("/v1.0/activesuperworkout/{activesuperworkoutid}")
    s.a.d_2<GetSuperWorkoutDeleteResponse>
    deleteActiveSuperWorkout(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("activesuperworkoutid") String activesuperworkoutid);

    /*
     *  Track Progress API
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/user/{userid}/progress?type=ListItem2")
    t.c.h<GetTrackProgressSuccess>
    getTrackProgress(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userid") String userid, @Query("date") String date, @Query("lang") String lang);


    /**
     * Adds a drill entry to the user's progress for the given date. postTrackNote posts to this
     * same URL with the same queries, so only the PostDrillItem versus PostNoteItem body tells the
     * two requests apart.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @POST("/v1.0/user/{userid}/progress")
    t.c.h<PostTrackResponse>
    postTrackProgress(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userid") String userid, @Query("date") String date, @Query("lang") String lang, @Body PostDrillItem postDrillItem);

    /**
     * Same POST and queries as postTrackProgress, carrying a PostNoteItem body instead.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @POST("/v1.0/user/{userid}/progress")
    t.c.h<PostTrackResponse>
    postTrackNote(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userid") String userid, @Query("date") String date, @Query("lang") String lang, @Body PostNoteItem postDrillItem);

    /**
     * Edits progress entry progressid for the date given as a query, sending the revised
     * PostDrillItem.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @PATCH("/v1.0/user/{userid}/progress/{progressid}")
    t.c.h<UpdateTrackResponse>
    updateTrackProgress(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userid") String userid, @Path("progressid") String progressid, @Query("date") String date, @Body PostDrillItem postDrillItem);


    /**
     * Same PATCH URL as updateTrackProgress, but it sends no date query and carries a PostNoteItem
     * body.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @PATCH("/v1.0/user/{userid}/progress/{progressid}")
    t.c.h<UpdateTrackResponse>
    updateTrackNote(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userid") String userid, @Path("progressid") String progressid, @Body PostNoteItem postDrillItem);


    /**
     * Deletes one drill from a progress entry. Unlike the other track calls, the path has only the
     * progress and drill ids and no user id segment.
     */
    @DELETE("/v1.0/progress/{progressid}/drill/{drillid}")
    @Headers({ACCEPT, contentHeader})
    t.c.h<UpdateTrackResponse> deleteTrackDrill(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("progressid") String progressid,
                                                 @Path("drillid") String drillId);

    /**
     * Creates a user-defined drill from a TrackItem body and parses the reply into
     * PostTrackCustomDrillResponse, not the progress models.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @POST("/v1.0/user/{userid}/userDrill")
    t.c.h<PostTrackCustomDrillResponse>
    postCustomDrill(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userid") String userid, @Body TrackItem trackItem);


    /**
     * Searches within one section header for the user, with ListItem2 fixed in the URL. Both
     * userid and headerid are path segments and must be non-null.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/search/line/user/{userid}/sectionHeader/{headerid}?type=ListItem2")
    t.c.h<GetTrackSectionHeaderSearch>
    getTrackSectionHeaderSearch(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userid") String userid, @Path("headerid") String headerid, @Query("lang") String lang);

    /*
     *  Delete User API
     */
    @Headers({ACCEPT, contentHeader})
    @DELETE("/v1.0/user/{userId}")
    s.a.d_2<DeleteSuccessResponse> deleteUser(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId);

    /*
     *  Feedback and Suppport API
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @POST("/v1.0/user/{userId}/feedback")
    s.a.d_2<FeedbackSuccessResponse> postFeedback(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId, @Body PostFeedback postFeedback);

    /*
        referal api
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/authenticate/validateReferral/{referalcode}")
    Call<GetReferalResponse> validateReferral(@Header("privateKey") String authorization, @Path("referalcode") String userId);

    /*
   Rewards  API
    */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/reward/user/{userId}/workoutSession/{workoutSessionId}")
    Call<GetRewardsResponse>
    getWorkoutSessionRewards(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId, @Path("workoutSessionId") String workoutSessionId);

    /**
     * Rewards lookup for a super-workout session, whose path literal spells the segment
     * superworkoutsessionId. Its return type differs from getWorkoutSessionRewards above.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/reward/user/{userId}/superworkoutsessionId/{superworkoutsessionId}")
    z.d_2<GetRewardsResponse>
    getSuperWorkoutSessionRewards(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId, @Path("superworkoutsessionId") String superworkoutsessionId);

    /**
     * Checks the drill's eligibility with a caller-supplied type query, which is dropped from the
     * URL when null.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/reward/user/{userId}/drillId/{drillId}/isEligible")
    s.a.d_2<GetEligbleResponse> isDrillEligible(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId, @Path("drillId") String drillId, @Query("type") String type);

    /**
     * Same check as isDrillEligible but for a workout id, sharing the GetEligbleResponse model.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/reward/user/{userId}/workout/{workoutId}/isEligible")
    s.a.d_2<GetEligbleResponse> isWorkoutEligible(@Header("Authorization") String jwtToken, @Header("strategy") String strategy, @Path("userId") String userId, @Path("workoutId") String workoutId, @Query("type") String type);

    /**
     * Declares no path or query input, so the token and strategy headers are the only values a
     * caller can vary.
     */
    @Headers({ACCEPT, "Content-type:application/json"})
    @GET("/v1.0/superworkouts/durationAvailable")
    Call<GetRecomenderDurationResponse> getRecommendedDurations(@Header("Authorization") String jwtToken, @Header("strategy") String strategy);
}
