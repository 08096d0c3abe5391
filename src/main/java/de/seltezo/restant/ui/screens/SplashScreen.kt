/*
 * Draws an animated launch screen: a logo that springs and fades in over a pulsing two-circle
 * halo, then a title, subtitle and spinner that fade and slide in after a delay. One boolean flag,
 * flipped once shortly after first composition, drives every one-shot animation by switching its
 * target values. The halo pulse runs on its own infinite transition from the start. The function
 * takes no input and reports nothing back; it only renders for as long as the caller keeps it in
 * composition.
 */
package de.seltezo.restant.ui.screens

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.seltezo.restant.R
import de.seltezo.restant.ui.KitchenColors
import kotlinx.coroutines.delay

@Composable
fun SplashScreen() {
    // Starts false so the first frame composes with the start values; if it began true, each
    // animateFloatAsState would open at its target and nothing would animate.
    var animStarted by remember { mutableStateOf(false) }

    // Keyed on Unit, so the flag is flipped once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        delay(80)
        animStarted = true
    }

    // The medium-bouncy spring takes the logo from 0.25 to 1 and can overshoot past 1 before
    // settling.
    val logoScale by animateFloatAsState(
        targetValue = if (animStarted) 1f else 0.25f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessMediumLow
        ),
        label = "logoScale"
    )
    val logoAlpha by animateFloatAsState(
        targetValue = if (animStarted) 1f else 0f,
        animationSpec = tween(450),
        label = "logoAlpha"
    )
    // With the 350 ms delay, the text is fully shown about 850 ms after the flag flips, well after
    // the 450 ms logo fade.
    val textAlpha by animateFloatAsState(
        targetValue = if (animStarted) 1f else 0f,
        animationSpec = tween(500, delayMillis = 350),
        label = "textAlpha"
    )
    // translationY is in pixels, so the text starts 20 px below its place and eases up to 0.
    val textSlide by animateFloatAsState(
        targetValue = if (animStarted) 0f else 20f,
        animationSpec = tween(500, delayMillis = 350, easing = FastOutSlowInEasing),
        label = "textSlide"
    )

    val infinite = rememberInfiniteTransition(label = "pulse")
    // Reverse mode grows 1 to 1.18 over 1100 ms and shrinks back over 1100 ms, a 2200 ms cycle; it
    // ignores the flag and starts at once.
    val pulseScale by infinite.animateFloat(
        initialValue = 1f,
        targetValue = 1.18f,
        animationSpec = infiniteRepeatable(
            animation = tween(1100, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "pulseScale"
    )

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    listOf(KitchenColors.gradientTop, KitchenColors.gradientBottom)
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Box(contentAlignment = Alignment.Center) {
                // Outer halo swings from 120 dp to about 141.6 dp. Its opacity is tied to
                // logoAlpha and capped at 0.15, so it stays hidden until the logo fades in.
                Box(
                    modifier = Modifier
                        .size(120.dp * pulseScale)
                        .graphicsLayer(alpha = logoAlpha * 0.15f)
                        .background(KitchenColors.actionYellow, CircleShape)
                )
                // Inner halo is 85 dp at rest and about 100.3 dp at peak, always 0.85 of a 100 dp
                // base, with opacity capped at 0.1.
                Box(
                    modifier = Modifier
                        .size(100.dp * pulseScale * 0.85f)
                        .graphicsLayer(alpha = logoAlpha * 0.1f)
                        .background(KitchenColors.freshGreen, CircleShape)
                )
                // Fixed at 110 dp; only graphicsLayer scales it, so the bounce does not shift the
                // layout around it.
                Image(
                    painter = painterResource(id = R.drawable.ic_launcher_foreground),
                    contentDescription = "Restanten Manager",
                    modifier = Modifier
                        .size(110.dp)
                        .graphicsLayer(
                            scaleX = logoScale,
                            scaleY = logoScale,
                            alpha = logoAlpha
                        )
                )
            }

            Spacer(Modifier.height(28.dp))

            // Title and subtitle share textAlpha and textSlide, so they move together as one
            // block.
            Text(
                text = "Restanten Manager",
                modifier = Modifier.graphicsLayer(
                    alpha = textAlpha,
                    translationY = textSlide
                ),
                color = KitchenColors.pureBlack,
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold
            )

            Spacer(Modifier.height(6.dp))

            Text(
                text = "Professionelle Küchenverwaltung",
                modifier = Modifier.graphicsLayer(
                    alpha = textAlpha,
                    translationY = textSlide
                ),
                color = KitchenColors.pureBlack.copy(alpha = 0.45f),
                fontSize = 13.sp
            )
        }

        // Aligned to the outer Box, not the Column, so it sits 72 dp above the bottom edge. It
        // uses textAlpha, so it appears with the text.
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 72.dp)
                .size(26.dp)
                .graphicsLayer(alpha = textAlpha),
            color = KitchenColors.freshGreen,
            strokeWidth = 2.5.dp
        )
    }
}
