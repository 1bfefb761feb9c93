package com.zx.zxjy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaberio.kjjl.ui.qb.FragmentExamHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModuleTabRouteTest {

    @Test
    public void examTabRouteHandsBackTheModuleFragmentWithItsArguments() {
        // ActivityMain's exam tab, through the routes the application registered at start: ARouter
        // (jetified at build time) creates the AndroidX fragment and hands it the postcard's extras
        Object tab = ARouter.getInstance().build("/exam/fragmentExamHome").navigation();

        assertTrue(tab instanceof FragmentExamHome);
        assertNotNull(((Fragment) tab).getArguments());
    }
}
