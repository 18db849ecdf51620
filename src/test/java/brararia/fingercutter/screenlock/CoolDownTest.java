/*
 * Checks CoolDown's three gates on the one shared instance. Each gate lets a first call through
 * and refuses a second at once. The sleeps show the gates reopening at different times: the first
 * within 300 ms, the second between 300 and 1300 ms, and the third between 1300 and 2300 ms.
 */
package brararia.fingercutter.screenlock;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CoolDownTest {

	@Test
	public void eachGateLetsOneCallThroughPerPeriodApartFromTheOthers() throws InterruptedException {
		// The static delay3 is set before the shared instance is fetched, and the third gate's
		// timings asserted below assume this 2000.
		CoolDown.delay3 = 2000;
		CoolDown coolDown = CoolDown.sharedCoolDown();
		assertTrue(coolDown.checkValidity());
		assertFalse(coolDown.checkValidity());
		assertTrue(coolDown.checkValidity2());
		assertFalse(coolDown.checkValidity2());
		assertTrue(coolDown.checkValidity3());
		assertFalse(coolDown.checkValidity3());
		Thread.sleep(300);
		assertTrue(coolDown.checkValidity());
		assertFalse(coolDown.checkValidity2());
		assertFalse(coolDown.checkValidity3());
		Thread.sleep(1000);
		assertTrue(coolDown.checkValidity2());
		assertFalse(coolDown.checkValidity3());
		Thread.sleep(1000);
		assertTrue(coolDown.checkValidity3());
	}
}
