package app.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import ai.supersub.training.app.data.models.notes.GetNotesSuccessResponse;
import ai.supersub.training.app.data.models.notes.NotesItem;
import ai.supersub.training.app.data.models.retriveuser.RetriveUser;
import ai.supersub.training.app.data.models.retriveuser.User;
import ai.supersub.training.app.data.models.users.GetUserSuccessResponse;
import backend.TrainingBackend;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.HttpException;

/** The app's Retrofit client against the backend stand-in, run in-process on a free port. */
@RunWith(RobolectricTestRunner.class)
public class TrainingApiTest {
    private static TrainingBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TrainingBackend.fromContentFile().start(0);
        System.setProperty("api.base.url", "http://localhost:" + backend.port() + "/");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    private TrainingApi api() {
        return new ViewModelFactory(RuntimeEnvironment.getApplication()).create(TrainingApi.class);
    }

    private GetUserSuccessResponse signIn(String phoneNumber) throws Exception {
        User user = new User();
        user.phoneNumber = phoneNumber;
        user.countryCode = "91";
        user.strategy = "phone";
        return api().retrieveUser(new RetriveUser(user), "YOUR_CLIENT_KEY").execute().body();
    }

    @Test
    public void postedNoteIsListedForItsUser() throws Exception {
        GetUserSuccessResponse signedIn = signIn("5550100");
        String token = "Bearer " + signedIn.getUser().getToken();
        String userId = signedIn.getUser().getUserId();
        NotesItem note = new NotesItem();
        note.setTitle("Grip");
        note.setBody("Hold the bat lower");
        api().postNote(token, "phone", userId, note).blockingGet();

        GetNotesSuccessResponse notes = api().getNotes(token, "phone", userId).blockingGet();
        assertEquals(1, notes.getNotes().size());
        assertEquals("Grip", notes.getNotes().get(0).getTitle());
        assertEquals(userId, notes.getNotes().get(0).getUserId());
    }

    @Test
    public void callsWithAnotherUsersTokenOrNoneAreRefused() throws Exception {
        GetUserSuccessResponse first = signIn("5550101");
        GetUserSuccessResponse second = signIn("5550102");
        String secondToken = "Bearer " + second.getUser().getToken();
        for (String token : new String[] {secondToken, "Bearer null"}) {
            try {
                api().getNotes(token, "phone", first.getUser().getUserId()).blockingGet();
                fail("refused: " + token);
            } catch (HttpException e) {
                assertEquals(token.equals(secondToken) ? 403 : 401, e.code());
            }
        }
    }
}
