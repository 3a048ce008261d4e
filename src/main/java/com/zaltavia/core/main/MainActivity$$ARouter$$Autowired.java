/*
 * Fills the page-provider fields of a MainActivity with objects looked up by route path. inject
 * receives the activity as a plain Object, casts it, and assigns each field from its own router
 * lookup, so each call performs twenty path lookups plus one lookup by service type. The paths
 * match the names in the activity's @Autowired annotations one for one. MainActivity.initView then
 * reads these fields and turns each non-null one into a page fragment.
 */
package com.zaltavia.core.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import shared.app.library.common.provider.GuessIdiomFragmentProvider;
import shared.app.library.common.provider.SkinFragmentProvider;
import shared.app.library.common.provider.Skin4BellsFragmentProvider;
import app.module.provider.ModuleFragmentProvider;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  /**
   * Looked up by interface type rather than by path, and replaced on every inject call.
   */
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other type, before any field is
    // assigned.
    MainActivity substitute = (MainActivity)target;
    // Each build(path).navigation() returns the object registered under that path; a path with
    // nothing registered leaves null in the field, which initView checks for before use.
    substitute.answerSkinMain1Fragment = (SkinFragmentProvider) ARouter.getInstance().build("/moduleMine/AnswerSkinMain1Fragment").navigation();
    substitute.guessIdiomSkinFragment = (GuessIdiomFragmentProvider) ARouter.getInstance().build("/moduleGameGuessIdiom/GuessIdiomSkinFragment").navigation();
    substitute.skin4BellsMainFragment = (Skin4BellsFragmentProvider) ARouter.getInstance().build("/moduleCoreBells/Skin4BellsMainFragment").navigation();
    substitute.skin4BellsChallengeFragment = (Skin4BellsFragmentProvider) ARouter.getInstance().build("/moduleCoreBells/Skin4BellsChallengeFragment").navigation();
    substitute.answerSkin4AnswerFragment = (SkinFragmentProvider) ARouter.getInstance().build("/moduleMine/AnswerSkin4AnswerFragment").navigation();
    substitute.guessIdiomSkin4Fragment = (GuessIdiomFragmentProvider) ARouter.getInstance().build("/moduleGameGuessIdiom/GuessIdiomSkin4Fragment").navigation();
    // The next four assignments and the two above all use the SkinFragmentProvider cast, and
    // initView asks each of them for a fragment through getSkinFragment.
    substitute.mineFragmentNew2 = (SkinFragmentProvider) ARouter.getInstance().build("/moduleMine/MineFragmentNew2").navigation();
    substitute.mineFragmentNew3 = (SkinFragmentProvider) ARouter.getInstance().build("/moduleMine/MineFragmentNew3").navigation();
    substitute.mineFragmentNew4 = (SkinFragmentProvider) ARouter.getInstance().build("/moduleMine/MineFragmentNew4").navigation();
    substitute.historyDayFragment = (SkinFragmentProvider) ARouter.getInstance().build("/moduleMine/HistoryDayFragment").navigation();
    // The remaining ten assignments follow the same pattern with the ModuleFragmentProvider cast,
    // whose fragments initView fetches through getModuleFragment.
    substitute.wifi1MainFragment = (ModuleFragmentProvider) ARouter.getInstance().build("/moduleCoreFindyr/Wifi1MainFragment").navigation();
    substitute.wifi1WlcsFragment = (ModuleFragmentProvider) ARouter.getInstance().build("/moduleCoreFindyr/Wifi1WlcsFragment").navigation();
    substitute.wifi1HdFragment = (ModuleFragmentProvider) ARouter.getInstance().build("/moduleCoreFindyr/Wifi1HdFragment").navigation();
    substitute.wifi1MineFragment = (ModuleFragmentProvider) ARouter.getInstance().build("/moduleCoreFindyr/Wifi1MineFragment").navigation();
    substitute.wifi1Mine2Fragment = (ModuleFragmentProvider)ARouter.getInstance().build("/moduleCoreFindyr/Wifi1Mine2Fragment").navigation();
    substitute.wifi3MainFragment = (ModuleFragmentProvider)ARouter.getInstance().build("/moduleCoreFindyr/Wifi3MainFragment").navigation();
    substitute.wifi4MainFragment = (ModuleFragmentProvider)ARouter.getInstance().build("/moduleCoreFindyr/Wifi4MainFragment").navigation();
    substitute.wifi4ToolBoxFragment = (ModuleFragmentProvider)ARouter.getInstance().build("/moduleCoreFindyr/Wifi4ToolBoxFragment").navigation();
    substitute.wifi5MainFragment = (ModuleFragmentProvider)ARouter.getInstance().build("/moduleCoreFindyr/Wifi5MainFragment").navigation();
    substitute.wifi6MainFragment = (ModuleFragmentProvider)ARouter.getInstance().build("/moduleCoreFindyr/Wifi6MainFragment").navigation();
  }
}
