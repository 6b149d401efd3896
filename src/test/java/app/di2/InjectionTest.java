package app.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.ixnodex.store.models.check.CheckResponse;
import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel;

import api.Resource;
import app.navigation.AppConfig;
import app.usermodel.UserModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import data.repository.Repository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import stubserver.StoreServer;
import user.storage.UserDao;

import app.login.actions.MobileCheckActionKt;
import app.ticket.SendTicketCoroutine;
import com.ixnodex.store.models.defualt.DefualtResponse;
import com.ixnodex.store.ui.ticket.TicketViewModel;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The manifest's Application builds ApplicationComponentImpl; its objects reach the backend stand-in, Room and the ViewModels. */
@RunWith(RobolectricTestRunner.class)
public class InjectionTest {
    private StoreServer server;
    private ApplicationComponentImpl component;

    @Before
    public void setUp() {
        server = StoreServer.start(0);
        AppConfig.baseUrl = server.baseUrl();
        component = (ApplicationComponentImpl) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T> T await(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(c));
    }

    private Resource<CheckResponse> check(Repository repository, String token) throws InterruptedException {
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        body.addProperty("package", "com.ixnodex.store");
        return await(c -> repository.check(body, c));
    }

    @Test
    public void repositoryFromComponentChecksTokenAtBackend() throws Exception {
        Repository repository = new Repository(component.apiServiceProvider.get(), component.bookmarkDaoProvider.get());
        Resource<CheckResponse> ok = check(repository, "seed-token-1");
        assertTrue(ok instanceof Resource.Success);
        CheckResponse response = ((Resource.Success<CheckResponse>) ok).getValue();
        assertTrue(response.getSuccess());
        assertEquals("09120000001", response.getData().getMobile());
        Resource<CheckResponse> bad = check(repository, "no-such-token");
        assertFalse(bad instanceof Resource.Success && ((Resource.Success<CheckResponse>) bad).getValue().getSuccess());
    }

    @Test
    public void viewModelMapBuildsLoginViewModel() {
        ViewModelFactoryImpl viewModels = (ViewModelFactoryImpl) new ViewModelModule(component, new ActivityComponentImpl(component))
                .savedStateHandle(new androidx.lifecycle.SavedStateHandle()).build();
        LoginViewModel viewModel = (LoginViewModel) viewModels.getHiltViewModelMap().get(LoginViewModel.class.getName()).get();
        assertTrue(viewModel.repository.getDao() == component.bookmarkDaoProvider.get());
    }

    /** An activity wired like BaseHiltActivity, to run the library's chain from activity to ViewModel. */
    public static class HiltActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
        private final ActivityComponentManager manager = new ActivityComponentManager(this);

        @Override
        public Object generatedComponent() {
            return manager.generatedComponent();
        }

        @Override
        public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Test
    public void activityGetsSharedLoginViewModelThroughHiltFactory() {
        HiltActivity activity = Robolectric.buildActivity(HiltActivity.class).setup().get();
        LoginViewModel first = new ViewModelProvider(activity).get(LoginViewModel.class);
        assertTrue(first == new ViewModelProvider(activity).get(LoginViewModel.class));
        assertTrue(activity.generatedComponent() instanceof ActivityRetainedComponentImpl);
    }

    @Test
    public void userDaoStoresReadsAndClearsTheUser() throws Exception {
        UserDao dao = component.bookmarkDaoProvider.get();
        UserModel user = new UserModel(1, "09120000001", "seed-token-1", "100000");
        await(c -> dao.insertUser(user, c));
        assertEquals(user, await(c -> FlowKt.first(dao.observeUser(), c)));
        await(c -> dao.deleteAllUsers(c));
        assertNull(await(c -> FlowKt.first(dao.observeUser(), c)));
    }

    private Repository repository() {
        return new Repository(component.apiServiceProvider.get(), component.bookmarkDaoProvider.get());
    }

    @Test
    public void phoneCheckReachesCheckPhoneNumber() throws Exception {
        LoginViewModel viewModel = new LoginViewModel(repository());
        JsonObject body = new JsonObject();
        body.addProperty("phone", "09120000001");
        body.addProperty("package", "com.ixnodex.store");
        await(c -> MobileCheckActionKt.mobileCheckAction(viewModel, body, c));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(viewModel.checkPhoneNumber.getValue().getSuccess());
    }

    @Test
    public void sendTicketCoroutineOpensTicket() throws Exception {
        TicketViewModel viewModel = new TicketViewModel(repository());
        JsonObject request = new JsonObject();
        request.addProperty("token", "seed-token-1");
        request.addProperty("subject", "order");
        request.addProperty("body", "where is it");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SendTicketCoroutine(viewModel, request, null));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        DefualtResponse response = viewModel.sendResult.getValue();
        assertTrue(response.getSuccess());
    }
}
