package data.repository

import api.Resource
import app.di2.ApplicationComponentImpl
import app.navigation.AppConfig
import com.google.gson.JsonObject
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StoreServer
import java.io.File
import java.net.URL

/** Each group of backend calls, through the app's own Repository, against the backend stand-in's state. */
@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private lateinit var server: StoreServer
    private lateinit var repository: Repository

    @Before
    fun setUp() {
        server = StoreServer.start(0)
        AppConfig.baseUrl = server.baseUrl()
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as ApplicationComponentImpl
        repository = Repository(component.apiServiceProvider.get(), component.bookmarkDaoProvider.get())
    }

    @After
    fun tearDown() = server.stop()

    private fun json(vararg pairs: Pair<String, Any>) = JsonObject().apply {
        pairs.forEach { (k, v) -> if (v is Number) addProperty(k, v) else addProperty(k, v.toString()) }
    }

    private fun <T> Resource<T>.value(): T = (this as Resource.Success<T>).value

    private fun wallet(token: String) = runBlocking { repository.check(json("token" to token)).value().data.wallet }

    @Test
    fun accountsSignUpWithOtpThenLogIn() = runBlocking {
        val otp = repository.loginOtp(json("mobile" to "09130000000")).value().data.newOtp
        assertFalse(repository.loginOtpVerify(json("mobile" to "09130000000", "temp" to otp.temp, "code" to "x")).value().success)
        assertTrue(repository.loginOtpVerify(json("mobile" to "09130000000", "temp" to otp.temp, "code" to otp.code)).value().success)
        val user = repository.signup(json("mobile" to "09130000000", "password" to "secret77", "temp" to otp.temp, "code" to otp.code)).value()
        assertTrue(user.success)
        assertTrue(repository.mobileCheck(json("phone" to "09130000000")).value().success)
        val wrong = repository.loginPassword(json("mobile" to "09130000000", "password" to "nope")).value()
        assertFalse(wrong.success)
        val login = repository.loginPassword(json("mobile" to "09130000000", "password" to "secret77")).value()
        assertEquals(0, wallet(login.data.token))
    }

    @Test
    fun catalogueFromCategoriesToDiscounts() = runBlocking {
        val home = repository.home(json()).value()
        val products = repository.homeBody(json("id" to home.data[0].id)).value().data
        assertTrue(products.isNotEmpty())
        val services = repository.service(json("id" to "prd1")).value().data
        assertTrue(services.first().list.first().price > 0)
        assertEquals(20, repository.discount(json("id" to "prd1")).value().data.first().discount)
    }

    @Test
    fun ordersArePaidFromTheWalletCountedAndListed() = runBlocking {
        val before = wallet("seed-token-1")
        val counts = repository.requestUserOrdersCount(json("token" to "seed-token-1")).value().data.all
        assertTrue(repository.addOrder(json("token" to "seed-token-1", "type" to "normal", "service_id" to "srv1", "order_target" to "@c")).value().success)
        assertTrue(repository.addOrder(json("token" to "seed-token-1", "type" to "discount", "service_id" to "dis1", "order_target" to "@c")).value().success)
        assertEquals(before - 20000 - 40000, wallet("seed-token-1"))
        assertEquals(counts + 2, repository.requestUserOrdersCount(json("token" to "seed-token-1")).value().data.all)
        val list = repository.orderList(json("token" to "seed-token-1", "page" to 0)).value().data
        assertEquals(0, list!!.first().order.status)
        val short = repository.addOrder(json("token" to "seed-token-1", "type" to "normal", "service_id" to "srv2", "order_target" to "@c")).value()
        assertFalse(short.success)
        assertEquals(before - 60000, wallet("seed-token-1"))
    }

    @Test
    fun ticketMessageWithImageIsServedBack() = runBlocking {
        assertTrue(repository.addTicketList(json("token" to "seed-token-1", "subject" to "s", "body" to "b")).value().success)
        val ticket = repository.getTicketList(json("token" to "seed-token-1")).value().data.first { it.subject == "s" }
        val image = File.createTempFile("shot", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        assertTrue(repository.addMsgTicketList(json("token" to "seed-token-1", "id" to ticket.id, "text" to "hi"), image).value().success)
        val message = repository.getTicketListMsg(json("token" to "seed-token-1", "id" to ticket.id)).value().data.last()
        assertEquals("hi", message.text)
        assertEquals(listOf<Byte>(1, 2, 3), URL(server.baseUrl() + message.imageUrl!!.trimStart('/')).readBytes().toList())
    }

    @Test
    fun paymentsListPackagesAndRefuseEveryBazaarCheck() = runBlocking {
        val pack = repository.payments(json("token" to "seed-token-1")).value().data.first()
        val before = wallet("seed-token-1")
        assertFalse(repository.checkCafe(json("type" to "cafe", "token" to "seed-token-1", "buy_token" to "t", "id" to pack.id)).value().success)
        assertEquals(before, wallet("seed-token-1"))
        assertTrue(repository.getPayList(json("token" to "seed-token-1")).value().data.isNotEmpty())
    }

    @Test
    fun settingsMessagesHelpAndUpdate() = runBlocking {
        assertTrue(repository.getSetting().value().data.any { it.name == "btn_star" })
        assertTrue(repository.checkMsg().value().data.check.isNotEmpty())
        assertTrue(repository.getHelpList().value().data.isNotEmpty())
        assertEquals("2.0.3", repository.checkUpdate().value().data.check.version)
    }
}
