/*
 * Automates potion making, one step per call to execute: it confirms an open production dialog,
 * waits while the player has recently acted, or else uses one inventory item on another. A tick
 * counter advances on every game tick. lastActionTick is set to that counter whenever the local
 * player starts an animation and whenever the dialog is confirmed. The constructor takes the herb
 * and potion from config, and progress events later replace them together with the stage.
 */
package gg.normetro.plugins.herblore.task;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskDesc;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.util.Iterator;

import net.runelite.api.Item;
import net.runelite.api.events.AnimationChanged;
import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.Subscribe;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.widgets.Production;

@TaskDesc(
        name = "Making potions",
        register = true
)
public class PotionMakingTask extends HerbloreTask {

    /**
     * Lookup table filled once by the static initializer: index 2 holds 1, index 5 the six-tick
     * wait, index 6 the vial-of-water id and index 7 the value -1 that animations are compared
     * with.
     */
    private static int[] constants;
    /**
     * Null until the first HerbloreTaskProgressEvent, since the constructor sets only herb and
     * potion; while it is null, useIngredients uses nothing and returns false.
     */
    private HerbloreMethod stage;
    private Potion potion;
    private Herb herb;
    /**
     * Counter value of the last observed action; execute waits until the counter is at least six
     * past it.
     */
    private int lastActionTick;
    private int tick;

    private static void initConstants() {
        constants = new int[8];
        constants[0] = 4;
        constants[1] = 0;
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = "   ".length();
        constants[5] = 6;
        constants[6] = SquireHerblore.VIAL_OF_WATER;
        constants[7] = -" ".length();
    }

    @Subscribe
    public void onAnimationChanged(final AnimationChanged changed) {
        // Animations of other actors are ignored.
        if (!PotionMakingTask.isSame(changed.getActor(), Players.getLocal())) {
            return;
        }
        // Any animation other than -1, which is no animation, marks the current tick as busy.
        if (PotionMakingTask.intsDiffer(changed.getActor().getAnimation(), PotionMakingTask.constants[7])) {
            this.lastActionTick = this.tick;
        }
    }

    @Inject
    public PotionMakingTask(final SquireHerblore plugin, final HerbloreConfig config) {
        super(plugin, config, methods());
        this.herb = config.herb();
        this.potion = config.potion();
    }

    /**
     * Lists the four herblore methods this task declares, in fixed order, and hands them to the
     * superclass constructor.
     */
    private static HerbloreMethod[] methods() {
        final HerbloreMethod[] array = new HerbloreMethod[PotionMakingTask.constants[0]];
        array[PotionMakingTask.constants[1]] = HerbloreMethod.MAKE_UNF_POTS;
        array[PotionMakingTask.constants[2]] = HerbloreMethod.FINISH_POTS;
        array[PotionMakingTask.constants[3]] = HerbloreMethod.ALL_STAGES;
        array[PotionMakingTask.constants[4]] = HerbloreMethod.ALL_STAGES_ALL_HERBS;
        return array;
    }

    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }

    private static boolean intsDiffer(final int n, final int n2) {
        return n != n2;
    }

    @Subscribe
    public void onGameTick(final GameTick tick) {
        this.tick += PotionMakingTask.constants[2];
    }

    private boolean useIngredients() {
        Item ingredient = null;
        Item target = null;
        // Making unfinished potions uses the configured herb on the first vial of water.
        if (isSame(this.stage, HerbloreMethod.MAKE_UNF_POTS)) {
            ingredient = Inventory.getFirst(this.herb.getItemId());
            target = Inventory.getFirst(PotionMakingTask.constants[6]);
        } else if (isSame(this.stage, HerbloreMethod.FINISH_POTS)) {
            Herb potionHerb = null;
            final Iterator<Integer> iterator = this.potion.getIngredients().keySet().iterator();
            // Each ingredient id that maps to a Herb overwrites ingredient, so the lookup for the
            // last such id wins, even when that lookup finds nothing.
            while (isTrue(iterator.hasNext() ? 1 : 0)) {
                potionHerb = Herb.fromId(iterator.next());
                if (isNull(potionHerb)) {
                    continue;
                }
                ingredient = Inventory.getFirst(potionHerb.getItemId(), potionHerb.getUnfinishedPotionId());
            }
            if (isNull(ingredient)) {
                // Fallback takes the first match for some ingredient id, or looks up -1 when the
                // potion lists no ingredients.
                ingredient = Inventory.getFirst(this.potion.getIngredients().keySet().stream().findAny().orElse(-" ".length()));
            }
            final Item item = ingredient;
            if (isNull(item)) {
                return false;
            }
            // any other ingredient of the potion that is in the inventory
            target = Inventory.getFirst(inventoryItem -> this.potion.getIngredients().keySet().stream().filter(id -> id != item.getId()).anyMatch(id -> id == inventoryItem.getId()));
        }
        // Stages other than the two above leave both items null, so nothing is used.
        if (nonNull(ingredient) && nonNull(target)) {
            ingredient.useOn(target);
            return true;
        }
        return false;
    }

    @Override
    public boolean execute() {
        // An open production dialog is confirmed with its previous choice and counted as an
        // action, so the following calls wait.
        if (isTrue(Production.isOpen() ? 1 : 0)) {
            Production.choosePreviousOption();
            this.lastActionTick = this.tick;
            return PotionMakingTask.constants[2] != 0;
        }
        // still busy with the last action
        if (PotionMakingTask.intsLessThan(this.tick - this.lastActionTick, PotionMakingTask.constants[5])) {
            int n;
            if (this.tick == this.lastActionTick) {
                n = PotionMakingTask.constants[2];
            } else {
                n = PotionMakingTask.constants[1];
            }
            return (n & " ".length()) != 0x0;
        }
        return this.useIngredients();
    }

    private static boolean nonNull(final Object o) {
        return o != null;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isTrue(final int n) {
        return n != 0;
    }

    @Subscribe
    public void onSelectionChanged(final HerbloreTaskProgressEvent event) {
        // Replaces the values the constructor took from config; stage is set only here.
        this.stage = event.getMethod();
        this.potion = event.getPotion();
        this.herb = event.getHerb();
    }

    private static boolean intsLessThan(final int n, final int n2) {
        return n < n2;
    }

    static {
        initConstants();
    }
}
