package app.di2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ixnodex.store.ui.login_register.viewmodel.LoginViewModel;

import app.usermodel.UserModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import user.storage.UserDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's Application builds ApplicationComponentImpl; its objects reach Room and the ViewModels. */
@RunWith(RobolectricTestRunner.class)
public class InjectionTest {
    private ApplicationComponentImpl component;

    @Before
    public void setUp() {
        component = (ApplicationComponentImpl) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    private static <T> T await(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(c));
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
}
